// Stand-in for Okio's Buffer, named by the OutputHandler copy; no member of it is called.
package unnamed;

public class Buffer {
}
