package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Pool of reusable byte arrays capped at sizeLimit total bytes. Every public method synchronizes
 * on the instance, so both lists stay in step.
 */
public class ByteArrayPool {

	/**
	 * The buffer pool, arranged both by last use and by buffer size
	 */
	private List<byte[]> lruBuffers = new LinkedList<byte[]>();
	/**
	 * Holds the same arrays as lruBuffers, in ascending length order, so takeBuffer finds the
	 * smallest fit first.
	 */
	private List<byte[]> sizeSortedBuffers = new ArrayList<byte[]>(64);

	/**
	 * The total size of the buffers in the pool
	 */
	private int currentSize = 0;

	/**
	 * The maximum aggregate size of the buffers in the pool
	 */
	private final int sizeLimit;

	/**
	 * Compares buffers by size
	 */
	protected static final Comparator<byte[]> bySizeComparator = new ByteArrayLengthComparator();


	/**
	 * Constructs a {@link ByteArrayPool} with a maximum size
	 *
	 * @param sizeLimit the maximum size of the pool, in bytes
	 */
	public ByteArrayPool(int sizeLimit) {
		this.sizeLimit = sizeLimit;
	}

	/**
	 * Returns a buffer from the pool if one of at least the requested size is available, or
	 * allocates a new one if a pooled one is not available
	 *
	 * @param len the size of the buffer, in bytes
	 * @return a byte[] buffer is always returned.
	 */
	public synchronized byte[] takeBuffer(int len) {
		byte[] buf;
		// The first match is the smallest array of at least len, and it may be longer than len.
		for (int i = 0; i < sizeSortedBuffers.size(); i++) {
			buf = sizeSortedBuffers.get(i);
			if (buf.length >= len) {
				currentSize -= buf.length;
				sizeSortedBuffers.remove(i);
				// Arrays compare by identity, so only this exact array leaves the LRU list.
				lruBuffers.remove(buf);
				return buf;
			}
		}

		// Make a new one
		return new byte[len];
	}

	/**
	 * Returns a buffer to the pool. Buffers larger than the maximum size are not kept; when the
	 * pool grows past the maximum size, the least recently returned buffers are dropped
	 *
	 * @param buf the buffer to return; null is ignored.
	 */
	public synchronized void returnBuffer(byte[] buf) {
		// Sanity check
		if (null == buf) {
			return;
		}


		// Arrays longer than sizeLimit are never pooled.
		if (buf.length <= sizeLimit) {
			lruBuffers.add(buf);
			int pos = Collections.binarySearch(sizeSortedBuffers, buf, bySizeComparator);
			if (pos < 0) {
				// With no equal length present, binarySearch returns -(insertion point) - 1, e.g.
				// -3 becomes index 2.
				pos = -pos - 1;
			}
			sizeSortedBuffers.add(pos, buf);
			currentSize += buf.length;
			trimToSize();
		}
	}

	/**
	 * Removes the least recently returned entries from the pool until it fits in the maximum size
	 */
	private synchronized void trimToSize() {
		while (currentSize > sizeLimit) {
			// returnBuffer appends, so index 0 is the oldest returned array.
			byte[] buf = lruBuffers.remove(0);
			sizeSortedBuffers.remove(buf);
			currentSize -= buf.length;
		}
	}
}
