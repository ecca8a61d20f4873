// Stand-in for Okio's Sink, named by the OutputHandler copy, which flushes and closes it.
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface Stream extends Closeable, Flushable {
}
