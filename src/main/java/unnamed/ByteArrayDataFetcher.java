/*
 * Serves an in-memory byte array as a load result, and cleanup and cancel do nothing because no
 * outside resource is held.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteArrayDataFetcher implements DataFetcher {
    private final byte[] bytes;
    private final String id;

    @Override
    public void cleanup() {
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void cancel() {
    }

    public InputStream openStream(Priority priority) {
        // Each call wraps the same array in a new stream, so every reader starts at the first
        // byte.
        return new ByteArrayInputStream(bytes);
    }

    public ByteArrayDataFetcher(byte[] bytes, String identifier) {
        this.bytes = bytes;
        id = identifier;
    }

    @Override
    public Object loadData(Priority priority) throws Exception {
        return this.openStream(priority);
    }
}
