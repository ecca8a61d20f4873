package unnamed;

/**
 * Extension of JsonContext, which implements
 * functionality needed for reading of JSON content.
 *<p>
 * This class has APIs for handling name of the current field,
 * as well as for managing state related to current Object
 * (index, for arrays, set of child names for Objects).
 * Context types: 0 = root, 1 = array, 2 = object.
 */
public final class JsonReadContext extends JsonContext {

    // Reused child context, so that nested arrays/objects
    // do not allocate a new context each time
    protected JsonReadContext child;

    // // // Location information
    protected int lineNumber;
    protected int columnNumber;

    /**
     * Name of the field of which value is to be parsed; only
     * used for Object contexts
     */
    protected String currentName;

    /**
     * Value associated with this context, if any.
     */
    protected Object currentValue;

    protected final JsonReadContext parent;

    // // // Optional duplicate detection

    protected DuplicateDetector dupDetector;

    public JsonReadContext(JsonReadContext parent, DuplicateDetector dups,
                           int type, int lineNr, int colNr)
    {
        super();
        this.parent = parent;
        dupDetector = dups;
        this.type = type;
        lineNumber = lineNr;
        columnNumber = colNr;
        // -1 means no entry seen yet; hasMoreEntries moves it to 0 on the first entry.
        index = -1;
    }

    /**
     * Reuses this instance for a new sibling; name, value and duplicate state are cleared so
     * nothing carries over from the previous use.
     */
    protected void reset(int type, int lineNr, int colNr) {
        this.type = type;
        index = -1;
        lineNumber = lineNr;
        columnNumber = colNr;
        currentName = null;
        currentValue = null;
        if (dupDetector != null) {
            dupDetector.reset();
        }
    }

    public static JsonReadContext createRootContext(DuplicateDetector dups) {
        return new JsonReadContext(null, dups, 0, 1, 0); // root
    }

    public JsonReadContext createChildArrayContext(int lineNr, int colNr)
    {
        // Only one child is kept per level. A later call resets and returns the same object, so
        // the earlier child must be finished before this is called.
        JsonReadContext ctxt = child;
        if (ctxt == null) {
            // The child detector is created once with the child context and afterwards only reset.
            ctxt = new JsonReadContext(this,
                    (dupDetector == null) ? null : dupDetector.child(),
                    1, lineNr, colNr); // array
            child = ctxt;
        } else {
            ctxt.reset(1, lineNr, colNr); // array
        }
        return ctxt;
    }

    public JsonReadContext createChildObjectContext(int lineNr, int colNr)
    {
        JsonReadContext ctxt = child;
        if (ctxt == null) {
            ctxt = new JsonReadContext(this,
                    (dupDetector == null) ? null : dupDetector.child(),
                    2, lineNr, colNr); // object
            child = ctxt;
            return ctxt;
        }
        ctxt.reset(2, lineNr, colNr); // object
        return ctxt;
    }

    public String getCurrentName() { return currentName; }

    public JsonReadContext getParent() { return parent; }

    /**
     * Clears the current value and returns the parent context.
     */
    public JsonReadContext clearAndGetParent()
    {
        currentValue = null;
        return parent;
    }

    /*
    /**********************************************************
    /* Extended API
    /**********************************************************
     */

    /**
     * Returns the location where this context starts, with the
     * given source reference and no byte/char offset.
     */
    public JsonLocation getLocation(Object sourceRef) {
        return new JsonLocation(sourceRef,
                -1L, // bytes, chars
                lineNumber, columnNumber);
    }

    /**
     * Advances the entry index; returns true if this is not a root
     * context and an entry has already been seen before this one.
     */
    public boolean hasMoreEntries() {
        int ix = ++index;
        // Example: in an array, the first call makes index 0 and returns false; the second makes
        // it 1 and returns true. Root always returns false.
        return (type != 0) && (ix > 0);
    }

    /**
     * Method called to set the name associated with matching value
     * token, checking it for duplicates when detection is enabled.
     */
    public void setCurrentName(String name) throws JsonException {
        // The name is stored before the check, so it stays set even when a duplicate throws.
        currentName = name;
        if (dupDetector != null) {
            checkDuplicate(dupDetector, name);
        }
    }

    private void checkDuplicate(DuplicateDetector dd, String name) throws JsonException {
        if (dd.isDuplicate(name)) {
            Object src = dd.getSource();
            // The source is passed on only when it is a JsonParser; otherwise the exception gets
            // null.
            throw new JsonParseException(((src instanceof JsonParser) ? (JsonParser) src : null),
                    "Duplicate field '"+name+"'");
        }
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(64);
        // A type other than 0, 1 or 2 yields an empty string.
        switch (type) {
            case 0: // root
                sb.append("/");
                break;
            case 1: // array
                sb.append('[');
                sb.append(getCurrentIndex());
                sb.append(']');
                break;
            case 2: // object
                sb.append('{');
                if (currentName != null) {
                    sb.append('"');
                    // The name is escaped here, unlike JsonWriteContext, which appends it raw.
                    CharTypes.appendQuoted(sb, currentName);
                    sb.append('"');
                } else {
                    sb.append('?');
                }
                sb.append('}');
                break;
        }
        return sb.toString();
    }
}
