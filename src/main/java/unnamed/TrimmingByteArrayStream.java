/*
 * Byte buffer whose toString decodes the written bytes with the configured charset, dropping one
 * trailing carriage return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

class TrimmingByteArrayStream extends ByteArrayOutputStream {

    final EncodingConfig charsetHolder;

    TrimmingByteArrayStream(EncodingConfig charsetHolder, int initialBufferSize) {
        super(initialBufferSize);
        this.charsetHolder = charsetHolder;
    }

    @Override
    public String toString() {
        // drop a trailing carriage return
        int len = this.count;
        if (len > 0) {
            char endingChar = (char) buf[len - 1];
            // Only a single final '\r' is removed; "ab\r\n" stays unchanged because its last byte
            // is '\n'.
            if (endingChar == '\r') {
                len--;
            }
        }

        try {
            // The name comes from an existing Charset object, so the checked exception is
            // converted into an AssertionError.
            return new String(buf, 0, len, charsetHolder.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
