/*
 * Closeable, Flushable wrapper that forwards flush and close straight to the Stream given at
 * construction; the package-private buffer field is not set here.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;


public final class OutputHandler implements Closeable, Flushable {
    Buffer buffer;
    private Stream stream;

    public OutputHandler(Stream stream) {
        this.stream = stream;
    }

    @Override
    public void flush() throws IOException {
        stream.flush();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
