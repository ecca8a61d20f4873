/*
 * Base state for a position in JSON being traversed: whether it is the root, an array or an
 * object, and the index of the current entry.
 */
package unnamed;

public abstract class JsonContext {

    protected static final int TYPE_ROOT = 0;
    protected static final int TYPE_ARRAY = 1;
    protected static final int TYPE_OBJECT = 2;

    /**
     * Holds one of the TYPE_ codes; any other value reports as "?" from getTypeName.
     */
    protected int type;

    /**
     * Index of the currently processed entry.
     */
    protected int index;

    protected JsonContext() {
    }

    public final boolean isArray() {
        return type == TYPE_ARRAY;
    }

    public final boolean isRoot() {
        return type == TYPE_ROOT;
    }

    public final boolean isObject() {
        return type == TYPE_OBJECT;
    }

    public final String getTypeName() {
        String s;
        switch (type) {
            case TYPE_ARRAY:
                s = "ARRAY";
                break;
            case TYPE_OBJECT:
                s = "OBJECT";
                break;
            case TYPE_ROOT:
                s = "ROOT";
                break;
            default:
                s = "?";
        }
        return s;
    }

    public final int getNextIndex() {
        // Adds 1 to index without clamping, so an index of -1 gives 0.
        return index + 1;
    }

    public final int getCurrentIndex() {
        // Negative indexes read as 0, so -1 reports entry 0.
        return index < 0 ? 0 : index;
    }
}
