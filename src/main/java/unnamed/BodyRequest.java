/*
 * Exception that carries a message and the JsonGenerator in use, with no source location.
 */
package unnamed;

public class BodyRequest extends JsonException {
    protected JsonGenerator generator;

    public BodyRequest(String message, JsonGenerator generator) {
        super(message, (JsonLocation) null);
        this.generator = generator;
    }
}
