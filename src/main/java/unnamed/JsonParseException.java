package unnamed;

/**
 * Exception type for parsing problems.
 */
public class JsonParseException extends JsonException
{
    protected JsonParser parser;

    /**
     * @param p Parser the problem occurred in, may be null
     * @param msg Exception message to use
     */
    public JsonParseException(JsonParser p, String msg) {
        // A null parser gives a null location rather than a NullPointerException.
        super(msg, (p == null) ? null : p.getLocation());
        this.parser = p;
    }

    /**
     * Same as above, but keeps the root cause for chaining.
     */
    public JsonParseException(JsonParser p, String msg, Throwable root) {
        super(msg, (p == null) ? null : p.getLocation(), root);
        this.parser = p;
    }

}
