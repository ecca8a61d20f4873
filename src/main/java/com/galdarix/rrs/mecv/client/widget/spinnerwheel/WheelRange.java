package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

/**
 * Covers count values starting at first. A count of 0 contains nothing.
 */
public class WheelRange {

    private int first;
    private int count;

    /**
     * Default constructor
     */
    public WheelRange() {
        this(0,0);
    }

    /**
     * Constructor
     * @param first The first value
     * @param count The number of values
     */
    public WheelRange(int first, int count) {
        this.first = first;
        this.count = count;
    }

    /**
     * @return The first value
     */
    public int getFirst() {
        return first;
    }

    /**
     * @return The last value
     */
    public int getLast() {
        // With first 2 and count 3 this is 4. With count 0 it is first - 1, so contains() is
        // always false.
        return getFirst() + getCount() - 1;
    }

    /**
     * Get count.
     * @return The count of elements in this range
     */
    public int getCount() {
        return count;
    }

    /**
     * Checks whether the range contains the given value.
     * @param value The value to check
     * @return Whether the range contains the given value
     */
    public boolean contains(int value) {
        return (value >= getFirst() && value <= getLast());
    }
}
