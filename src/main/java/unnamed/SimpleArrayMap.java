/*
 * Maps keys to values using two parallel arrays ordered by key hash. hashes holds each key's hash,
 * and array holds the key at 2i and its value at 2i+1. A lookup binary-searches the hashes, then
 * compares keys within the run of equal hashes. Inserts and removals shift entries to keep this
 * order. The arrays grow by half when full and shrink when less than a third full. Arrays of
 * capacity 4 and 8 are recycled through two static pools shared by every instance and guarded by
 * the lock on FeedbackCallback.class.
 */
package unnamed;

import java.util.Map;

public class SimpleArrayMap<K, V>
{
    /**
     * Free capacity-4 arrays, chained through slot 0 of each pooled object array, with slot 1
     * holding the matching hashes array. smallPoolSize counts them, up to a limit of 10.
     */
    static Object[] smallPool;
    static int smallPoolSize;

    /**
     * The same chained pool layout, for arrays of capacity 8.
     */
    static Object[] largePool;
    static int largePoolSize;

    /**
     * Returns the entry index of key, or a negative value whose complement is the position where
     * key should be inserted. Keys with equal hashes sit next to each other, so the run is scanned
     * forward and then backward.
     */
    int indexOfHash(Object key, int hash)
    {
        final int N = this.size;

        if (N == 0)
        {
            // ~0 is -1, which tells put to insert at position 0.
            return ~0;
        }

        int index = ArrayUtils.binarySearch(this.hashes, N, hash);


        // A negative search result is returned unchanged. A found index may land anywhere in a run
        // of equal hashes, so a key mismatch at that slot doesn't yet mean the key is absent.
        if (index < 0 || key.equals(this.array[index << 1]))
        {
            return index;
        }


        int end;


        for (end = index + 1; end < N && this.hashes[end] == hash; end++)
        {

            if (key.equals(this.array[end << 1]))
            {
                return end;
            }
        }


        for (int i = index - 1; i >= 0 && this.hashes[i] == hash; i--)
        {

            if (key.equals(this.array[i << 1]))
            {
                return i;
            }
        }


        // end is just past the run, so a new key goes after its collisions. For example, with
        // hashes [3,5,5,9] and a new key of hash 5, this returns ~3, and put yields [3,5,5,5,9].
        return ~end;
    }

    /**
     * Null keys are stored with hash 0. This repeats the hash search for 0 and matches a null key
     * slot by identity instead of by equals.
     */
    int indexOfNull()
    {
        final int N = this.size;

        if (N == 0)
        {
            return ~0;
        }

        int index = ArrayUtils.binarySearch(this.hashes, N, 0);


        if (index < 0 || this.array[index << 1] == null)
        {
            return index;
        }


        int end;


        for (end = index + 1; end < N && this.hashes[end] == 0; end++)
        {

            if (this.array[end << 1] == null)
            {
                return end;
            }
        }


        for (int i = index - 1; i >= 0 && this.hashes[i] == 0; i--)
        {

            if (this.array[i << 1] == null)
            {
                return i;
            }
        }


        return ~end;
    }


    /**
     * Ordered by hash for the binary search. Only the first size slots are in use.
     */
    int[]              hashes;
    /**
     * Twice the length of hashes. Slots from 2*size on are kept null.
     */
    Object[]           array;

    int                size;

    /**
     * Reuses a pooled pair only when capacity is exactly 4 or 8 and that pool is non-empty. It
     * unlinks the pair by reading the next pooled array from slot 0 and the hashes from slot 1,
     * then nulling both slots. Any other case allocates fresh arrays; for example, capacity 5
     * gives 5 hashes and 10 slots.
     */
    private void allocArrays(int capacity)
    {
        // Arrays of capacity 8 and 4 are taken from the pools when available.
        if (capacity == 8)
        {

            synchronized (FeedbackCallback.class)
            {

                if (largePool != null)
                {
                    this.array = largePool;
                    largePool = (Object[]) this.array[0];
                    this.hashes = (int[]) this.array[1];
                    this.array[1] = this.array[0] = null;
                    largePoolSize--;
                    return;
                }
            }
        }
        else if (capacity == 4)
        {

            synchronized (FeedbackCallback.class)
            {

                if (smallPool != null)
                {
                    this.array = smallPool;
                    smallPool = (Object[]) this.array[0];
                    this.hashes = (int[]) this.array[1];
                    this.array[1] = this.array[0] = null;
                    smallPoolSize--;
                    return;
                }
            }
        }

        this.hashes = new int[capacity];
        this.array = new Object[capacity << 1];
    }

    /**
     * Pools the pair only when hashes has length 4 or 8 and fewer than 10 pairs of that size are
     * held. Otherwise the arrays are left to the garbage collector. Slots 0 and 1 become pool
     * links and slots 2 through 2*size-1 are nulled, so callers must stop using the arrays they
     * pass in.
     */
    private static void freeArrays(int[] hashes, Object[] array, int size) {
        // Up to 10 arrays of each pooled size are kept for reuse.
        if (hashes.length == 8) {
            synchronized (FeedbackCallback.class) {
                if (largePoolSize < 10) {
                    array[0] = largePool;
                    array[1] = hashes;
                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    largePool = array;
                    largePoolSize++;
                }
            }
        } else if (hashes.length == 4) {

            synchronized (FeedbackCallback.class) {

                if (smallPoolSize < 10) {
                    array[0] = smallPool;
                    array[1] = hashes;
                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    smallPool = array;
                    smallPoolSize++;
                }
            }
        }
    }

    /**
     * Starts with the shared empty arrays, so the first put allocates capacity 4.
     */
    public SimpleArrayMap()
    {
        this.hashes = ArrayUtils.emptyInts;
        this.array = ArrayUtils.emptyObjects;
        this.size = 0;
    }

    /**
     * Capacity 0 shares the empty arrays. A negative capacity makes the allocation throw
     * NegativeArraySizeException.
     */
    public SimpleArrayMap(int capacity)
    {
        if (capacity == 0)
        {
            this.hashes = ArrayUtils.emptyInts;
            this.array = ArrayUtils.emptyObjects;
        }
        else
        {
            allocArrays(capacity);
        }

        this.size = 0;
    }

    public void clear()
    {
        // With size 0 nothing is released, so arrays reserved by ensureCapacity are kept.
        if (this.size != 0)
        {
            freeArrays(this.hashes, this.array, this.size);
            this.hashes = ArrayUtils.emptyInts;
            this.array = ArrayUtils.emptyObjects;
            this.size = 0;
        }
    }

    /**
     * Grows to exactly minimumCapacity when the current capacity is smaller, copying the live
     * entries and offering the old arrays to the pool. It never shrinks.
     */
    public void ensureCapacity(int minimumCapacity)
    {
        if (this.hashes.length < minimumCapacity)
        {
            final int[] ohashes = this.hashes;
            final Object[] oarray = this.array;
            allocArrays(minimumCapacity);

            if (this.size > 0)
            {

                System.arraycopy(ohashes, 0, this.hashes, 0, this.size);
                System.arraycopy(oarray, 0, this.array, 0, this.size << 1);
            }

            freeArrays(ohashes, oarray, this.size);
        }
    }

    public boolean containsKey(Object key)
    {

        return (indexOfKey(key) >= 0);
    }

    /**
     * Returns the entry index, or a negative value when the key is absent.
     */
    public int indexOfKey(Object key)
    {

        return (key == null ? indexOfNull() : indexOfHash(key, key.hashCode()));
    }

    /**
     * Scans the value slots at odd positions in order. Slot i maps back to entry i >> 1; for
     * example, slot 5 is entry 2. Returns -1 when the value is absent. A null value is matched by
     * identity, any other with equals.
     */
    int indexOfValue(Object value)
    {
        final int N = this.size * 2;
        final Object[] array = this.array;


        if (value == null)
        {

            for (int i = 1; i < N; i += 2)
            {

                if (array[i] == null)
                {
                    return i >> 1;
                }
            }
        }
        else
        {

            for (int i = 1; i < N; i += 2)
            {

                if (value.equals(array[i]))
                {
                    return i >> 1;
                }
            }
        }


        return -1;
    }

    public boolean containsValue(Object value)
    {

        return (indexOfValue(value) >= 0);
    }

    /**
     * Returns null both for a missing key and for a key mapped to null; containsKey tells the two
     * apart.
     */
    public V get(Object key)
    {
        final int index = indexOfKey(key);
        return (V) ((index >= 0) ? this.array[(index << 1) + 1] : null);
    }

    /**
     * index must be in 0..size-1. A larger index that is still below capacity reads null, and one
     * at or past capacity throws ArrayIndexOutOfBoundsException.
     */
    public K keyAt(int index)
    {

        return (K) this.array[index << 1];
    }

    public V valueAt(int index)
    {

        return (V) this.array[(index << 1) + 1];
    }

    /**
     * Replaces the value at an entry index without touching its key or hash, and returns the
     * previous value.
     */
    public V setValueAt(int index, V value)
    {

        final int ta = (index << 1) + 1;
        final V old = (V) this.array[ta];
        this.array[ta] = value;

        return old;
    }

    public boolean isEmpty()
    {

        return (this.size <= 0);
    }

    /**
     * If the key exists, replaces its value and returns the old one. Otherwise inserts at the
     * complemented insertion index and returns null.
     */
    public V put(K key, V value)
    {
        int index;
        int hash;


        if (key == null)
        {
            hash = 0;
            index = indexOfNull();
        }
        else
        {
            hash = key.hashCode();
            index = indexOfHash(key, hash);
        }


        if (index >= 0)
        {
            index = (index << 1) + 1;
            final V old = (V) this.array[index];
            this.array[index] = value;

            return old;
        }

        index = ~index;


        // When full, the arrays grow in steps: a size below 4 gets 4, sizes 4 to 7 get 8, and 8 or
        // more get size + size/2. For example, 8 becomes 12 and 12 becomes 18.
        if (this.size >= this.hashes.length)
        {
            int n = 4;
            if (this.size >= 8)
            {
                n = this.size + (this.size >> 1);
            }
            else if (this.size >= 4)
            {
                n = 8;
            }

            final int[] ohashes = this.hashes;
            final Object[] oarray = this.array;
            allocArrays(n);


            if (this.hashes.length > 0)
            {

                // The old arrays are full here, since size equals their length, so copying their
                // whole length carries over every entry.
                System.arraycopy(ohashes, 0, this.hashes, 0, ohashes.length);
                System.arraycopy(oarray, 0, this.array, 0, oarray.length);
            }

            // Freed only after the copy, because freeArrays nulls slots that the copy still reads.
            freeArrays(ohashes, oarray, this.size);
        }


        // Shifts the entries from index onward right by one entry, moving hashes by one slot and
        // keys and values by two, to open the gap.
        if (index < this.size)
        {

            System.arraycopy(this.hashes, index, this.hashes, index + 1, this.size - index);
            System.arraycopy(this.array, index << 1, this.array, (index + 1) << 1, (this.size - index) << 1);
        }

        this.hashes[index] = hash;
        this.array[index << 1] = key;
        this.array[(index << 1) + 1] = value;

        this.size++;

        return null;
    }

    public V remove(Object key)
    {
        final int index = indexOfKey(key);

        return (V) ((index >= 0) ? removeAt(index) : null);
    }

    /**
     * Removes the entry at index, which must be below size, and returns its value.
     */
    public V removeAt(int index)
    {
        final Object old = this.array[(index << 1) + 1];

        // Removing the last entry releases the arrays to the pool and switches back to the shared
        // empty arrays.
        if (this.size <= 1)
        {

            freeArrays(this.hashes, this.array, this.size);
            this.hashes = ArrayUtils.emptyInts;
            this.array = ArrayUtils.emptyObjects;
            this.size = 0;
        }
        else if (this.hashes.length > 8 && this.size < this.hashes.length / 3)
        {

            // Shrinks when capacity is over 8 and fewer than a third of the slots are used. The
            // new capacity is max(8, size + size/2), using the count before removal: capacity 18
            // with 5 entries gives 8, and capacity 36 with 11 gives 16. The old arrays are longer
            // than 8, so they are never pooled.
            int n = 8;
            if (this.size > 8)
            {
                n = this.size + (this.size >> 1);
            }

            final int[] ohashes = this.hashes;
            final Object[] oarray = this.array;
            allocArrays(n);

            this.size--;

            // Copies the entries before index, then those after it, closing the gap while moving
            // into the smaller arrays.
            if (index > 0)
            {

                System.arraycopy(ohashes, 0, this.hashes, 0, index);
                System.arraycopy(oarray, 0, this.array, 0, index << 1);
            }

            if (index < this.size)
            {

                System.arraycopy(ohashes, index + 1, this.hashes, index, this.size - index);
                System.arraycopy(oarray, (index + 1) << 1, this.array, index << 1, (this.size - index) << 1);
            }
        }
        else
        {

            this.size--;

            if (index < this.size)
            {

                System.arraycopy(this.hashes, index + 1, this.hashes, index, this.size - index);
                System.arraycopy(this.array, (index + 1) << 1, this.array, index << 1, (this.size - index) << 1);
            }

            // Nulls the vacated last key and value slots, so no references stay past size and the
            // arrays are ready for pooling.
            this.array[this.size << 1] = null;
            this.array[(this.size << 1) + 1] = null;
        }

        return (V) old;
    }

    public int size()
    {

        return this.size;
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }

        // Another instance can be equal only if it is a java.util.Map of the same size. Each key
        // here must map to an equal value there, and a null value also requires the key to be
        // present there.
        if (object instanceof Map)
        {
            final Map<K, V> map = (Map<K, V>) object;

            if (size() != map.size())
            {
                return false;
            }

            try
            {

                for (int i = 0; i < this.size; i++)
                {

                    final K key = keyAt(i);
                    final V mine = valueAt(i);
                    final Object theirs = map.get(key);

                    if (mine == null)
                    {

                        if (theirs != null || !map.containsKey(key))
                        {
                            return false;
                        }
                    }
                    else if (!mine.equals(theirs))
                    {

                        return false;
                    }
                }

                return true;
            }
            catch (final NullPointerException ignored)
            {

                // A map that rejects this key's type, or a null key, throws from get or
                // containsKey, and that counts as not equal.
                return false;
            }
            catch (final ClassCastException ignored)
            {

                return false;
            }
        }

        return false;
    }

    /**
     * Sums the key hash XOR value hash over all entries, the per-entry formula java.util.Map uses.
     * The stored hashes stand in for the keys' hashCode, and 0 is used for a null key or value.
     */
    @Override
    public int hashCode()
    {
        final int[] hashes = this.hashes;
        final Object[] array = this.array;
        int result = 0;

        // v steps through the value slots 1, 3, 5 and so on, in step with entry i.
        for (int i = 0, v = 1, s = this.size; i < s; i++, v += 2)
        {

            final Object value = array[v];

            result += hashes[i] ^ (value == null ? 0 : value.hashCode());
        }

        return result;
    }

    @Override
    public String toString()
    {

        if (isEmpty())
        {
            return "{}";
        }

        // Reserves about 28 characters per entry as the starting capacity. Output looks like {a=1,
        // b=2}.
        final StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');

        for (int i = 0; i < this.size; i++)
        {

            if (i > 0)
            {
                buffer.append(", ");
            }

            final Object key = keyAt(i);

            // When the map itself is a key or value, it prints as "(this Map)" so that toString
            // doesn't recurse into itself.
            if (key != this)
            {
                buffer.append(key);
            }
            else
            {
                buffer.append("(this Map)");
            }

            buffer.append('=');

            final Object value = valueAt(i);
            if (value != this)
            {
                buffer.append(value);
            }
            else
            {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
