/*
 * One callback for each kind of JSON value, from null, booleans, strings and numbers to empty
 * values, lists, maps and indexed entries. Each callback receives the generator so the
 * implementation writes the value itself. Any callback may throw IOException or BodyRequest.
 */
package unnamed;

import java.io.IOException;

/**
 * Callbacks that receive the JsonGenerator being written to.
 */
public interface ValueVisitor {

    void visitNull(JsonGenerator gen) throws IOException, BodyRequest;

    void visitTrue(JsonGenerator gen) throws IOException, BodyRequest;

    void visitFalse(JsonGenerator gen) throws IOException, BodyRequest;

    void visitEmpty(JsonGenerator gen) throws IOException, BodyRequest;

    /**
     * Indexed variants also receive the position of the entry being visited.
     */
    void visitIndexed(JsonGenerator gen, int index) throws IOException, BodyRequest;

    void visitList(JsonGenerator gen) throws IOException, BodyRequest;

    void visitListIndexed(JsonGenerator gen, int index) throws IOException, BodyRequest;

    void visitMap(JsonGenerator gen) throws IOException, BodyRequest;

    void visitString(JsonGenerator gen) throws IOException, BodyRequest;

    void visitNumber(JsonGenerator gen) throws IOException, BodyRequest;


}
