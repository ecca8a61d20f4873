package unnamed;

/**
 * Extension of JsonContext, which implements
 * functionality needed for maintaining information
 * about current context state. For example, it is used for
 * keeping track of what are legal state transitions.
 * Context types: 0 = root, 1 = array, 2 = object.
 */
public class JsonWriteContext extends JsonContext {

    // // // Configuration
    
    /**
     * Parent context for this context; null for root context.
     */
    protected final JsonWriteContext parent;

    // Reused child context, so that nested arrays/objects
    // do not allocate a new context each time
    protected JsonWriteContext child;

    /**
     * Name of the field of which value is to be written; only
     * used for OBJECT contexts
     */
    protected String currentName;

    /**
     * Whether a field name has been written and its value is still expected
     */
    protected boolean hasCurrentName;

    /**
     * Value associated with this context, if any.
     */
    protected Object currentValue;

    // // // Optional duplicate detection
    protected DuplicateDetector dupDetector;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    protected JsonWriteContext(int type, JsonWriteContext parent, DuplicateDetector dups) {
        super();
        this.type = type;
        this.parent = parent;
        dupDetector = dups;
        // -1 means nothing has been written yet; writeValue and writeFieldName use it to choose
        // separators.
        index = -1;
    }

    /**
     * Returns this so the child factories can reset and return in one step; also clears any
     * pending name.
     */
    protected JsonWriteContext reset(int type)
    {
        this.type = type;
        index = -1;

        currentName = null;

        hasCurrentName = false;

        currentValue = null;
        if (dupDetector != null) {
            dupDetector.reset();
        }
        return this;
    }

    /**
     * Factory method for constructing using {@code root} level context
     * 
     * @param dups {@link DuplicateDetector} to use (if any, {@code null} if none)
     *   
     * @return Root-level context, to use (from factory methods).
     */
    public static JsonWriteContext createRootContext(DuplicateDetector dups) {
        return new JsonWriteContext(0, null, dups); // root
    }

    public JsonWriteContext createChildArrayContext()
    {
        JsonWriteContext ctxt = child;
        if (ctxt == null) {
            // Only one child is kept per level. A later call resets and reuses it, so the previous
            // child must be closed first.
            child = ctxt = new JsonWriteContext(1, this,
                    (dupDetector == null) ? null : dupDetector.child()); // array
            return ctxt;
        }
        return ctxt.reset(1); // array
    }

    public JsonWriteContext createChildObjectContext()
    {
        JsonWriteContext ctxt = child;
        if (ctxt == null) {
            child = ctxt = new JsonWriteContext(2, this,
                    (dupDetector == null) ? null : dupDetector.child()); // object
            return ctxt;
        }
        return ctxt.reset(2); // object
    }

    /*
    /**********************************************************
    /* Public API
    /**********************************************************
     */

    /**
     * Method called to clear the associate value (if any) this context
     * has, and to return parent context, if any.
     *
     * @return Parent context of this context, if any (null for root context)
     */
    public JsonWriteContext clearAndGetParent() {
        currentValue = null;
        return parent;
    }

    /**
     * Method for writer that need to know entry status of a context, to know
     * what kind of separator to output before a value; advances the entry count.
     * 
     * @return One of:
     * <ul>
     *  <li>0 if no separator needs to be output</li>
     *  <li>1 if a comma is expected before the value</li>
     *  <li>2 if a colon is expected before the value</li>
     *  <li>3 if a space is expected before the value (root level)</li>
     *  <li>5 if a field name was expected instead of a value</li>
     * </ul>
     */
    public final int writeValue()
    {
        // object:
        if (type == 2) {
            // Returning 5 changes no state; the index and the name flag stay as they were.
            if (!hasCurrentName) {
                return 5;
            }
            hasCurrentName = false;
            // The index counts completed name/value pairs, so the first value moves it from -1 to
            // 0.
            ++index;
            return 2;
        }

        // ... or array
        if (type == 1) {
            int ix = index;
            ++index;
            // Example: the first element sees -1 and gets 0 (no comma); the second sees 0 and gets
            // 1.
            return (ix < 0) ? 0 : 1;
        }

        // root:
        ++index;
        // Root values after the first are separated by a space: the first call gives 0, later
        // calls give 3.
        return (index == 0) ? 0 : 3;
    }

    /**
     * Method that writer is to call before it writes a field name.
     * 
     * @return 0 if no separator is needed, 1 if a comma is needed,
     *   4 if a value was expected instead of a field name
     */
    public final int writeFieldName(String name) throws JsonException
    {
        // Outside an object, or with a name already pending, state is left unchanged and 4 is
        // returned.
        if (type != 2 || hasCurrentName) {
            return 4;
        }

        // The flag and name are set before the duplicate check, so they stay set if it throws.
        hasCurrentName = true;
        currentName = name;
        if (dupDetector != null) {
            checkDuplicate(dupDetector, name);
        }

        // The index advances only when the value is written, so the first name in an object sees
        // -1 and needs no comma.
        return (index < 0) ? 0 : 1;
    }

    private final void checkDuplicate(DuplicateDetector dd, String name) throws JsonException {
        if (dd.isDuplicate(name)) {
            Object src = dd.getSource();
            throw new BodyRequest("Duplicate field '"+name+"'",
                    (src instanceof JsonGenerator) ? (JsonGenerator) src : null);
        }
    }

    /*
    /**********************************************************
    /* Overridden standard methods
    /**********************************************************
     */

    /**
     * Overridden to provide developer readable "JsonPath" representation
     * of the context.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(64);
        appendDesc(sb);
        return sb.toString();
    }

    /**
     * Appends a path-like description of this context.
     */
    protected void appendDesc(StringBuilder sb)
    {
        if (type == 2) { // object
            sb.append('{');
            if (currentName != null) {
                sb.append('"');
                // The name is appended without escaping, unlike JsonReadContext.
                sb.append(currentName);
                sb.append('"');
            } else {
                sb.append('?');
            }
            sb.append('}');
        } else if (type == 1) { // array
            sb.append('[');
            sb.append(getCurrentIndex());
            sb.append(']');
        } else { // root
            sb.append("/");
        }
    }
}
