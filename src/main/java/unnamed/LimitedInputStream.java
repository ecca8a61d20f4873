/*
 * markLimit holds the bytes still allowed since the last mark, and Integer.MIN_VALUE means no
 * limit. Each read and skip passes its request through clampToLimit, then subtracts what it
 * actually got through consume.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Keeps reads, skips and {@link #available()} within the read limit passed to
 * the last {@link #mark(int)}, until {@link #reset()} is called.
 */
public class LimitedInputStream extends FilterInputStream {

	private int markLimit = Integer.MIN_VALUE;

	public LimitedInputStream(final InputStream in) {
		super(in);
	}

	@Override
	public void mark(final int readLimit) {
		super.mark(readLimit);
		markLimit = readLimit;
	}

	@Override
	public int read() throws IOException {
		final int result;
		// Reports end-of-stream once the allowance reaches zero, even if the wrapped stream has
		// more bytes.
		if (clampToLimit(1) == -1) {
			result = -1;
		} else {
			result = super.read();
			consume(1);
		}
		return result;
	}

	@Override
	public int read(final byte[] b, final int offset, final int length)
			throws IOException {
		int result = -1;
		final int clamped = (int) clampToLimit(length);
		if (clamped != -1) {
			result = super.read(b, offset, clamped);
			// A -1 result leaves the allowance unchanged. For example, after mark(10) and a 4-byte
			// read the limit is 6, so a request for 8 is cut to 6.
			consume(result);
		}
		return result;
	}

	@Override
	public void reset() throws IOException {
		super.reset();
		markLimit = Integer.MIN_VALUE;
	}

	@Override
	public long skip(final long byteCount) throws IOException {
		long result = -1;
		final long clamped = clampToLimit(byteCount);
		if (clamped != -1) {
			result = super.skip(clamped);
			consume(result);
		}
		return result;
	}

	@Override
	public int available() throws IOException {
		return markLimit == Integer.MIN_VALUE ? super.available() : Math.min(
				markLimit, super.available());
	}

	private long clampToLimit(long byteCount) {
		// Zero bytes left becomes -1, which the callers treat as end-of-stream.
		if (markLimit == 0) {
			byteCount = -1;
		} else if (markLimit != Integer.MIN_VALUE && byteCount > markLimit) {
			byteCount = markLimit;
		}
		return byteCount;
	}

	private void consume(final long bytes) {
		if (markLimit != Integer.MIN_VALUE && bytes != -1) {
			markLimit -= bytes;
		}
	}
}
