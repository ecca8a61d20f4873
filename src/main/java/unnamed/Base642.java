/*
 * Standard Base64 encoder and decoder over the alphabet A-Z, a-z, 0-9, '+', '/' with '=' padding.
 * The static initializer fills both lookup tables once, before any call. encode maps each 3-byte
 * group to four table characters and pads a short tail. decode strips whitespace in place, then
 * reverses the mapping chunk by chunk, returning null for null or malformed input.
 */
package unnamed;

final public class Base642 {

    static private char PAD = '=';

    /**
     * Indexed by character code below 128; -1 marks a character outside the alphabet, which
     * isBase64Char relies on. '=' also stays -1, so padding never counts as an alphabet character.
     */
    static private byte[] DECODE_TABLE = new byte[128];

    static private char[] ENCODE_TABLE = new char[64];

    static {
        // Fill the decode lookup table with default values
        for (int i = 0; i < DECODE_TABLE.length; i++) {
            // Without this -1 default, unfilled slots would read 0 and every stray ASCII character
            // would decode as 'A'.
            DECODE_TABLE[i] = -1;
        }
        // Fill the decode lookup table with the correct distinct values
        for (int i = 'Z'; i >= 'A'; i--) {
            // Examples: 'C' maps to 2, 'c' to 28 and '5' to 57.
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        // Fill the encode lookup table with the correct characters
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    private static boolean isWhitespace(char c) {
        return (c == ' ') || (c == '\r') || (c == '\n') || (c == '\t');
    }

    private static boolean isPadding(char c) {
        return (c == PAD);
    }

    private static boolean isBase64Char(char c) {
        // The c < 128 test runs first so non-ASCII characters are rejected instead of indexing
        // past the table.
        return c < 128 && DECODE_TABLE[c] != -1;
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        int bitLength = data.length * 8;
        if (bitLength == 0) {
            return ""; //$NON-NLS-1$
        }

        int bitRemainder = bitLength % 24;
        int chunkCount = bitLength / 24;
        // Each started 24-bit group becomes four characters. Example: 5 bytes give 40 bits,
        // chunkCount 1 and remainder 16, so the array holds 8 characters.
        char encodedData[] = new char[((bitRemainder == 0) ? chunkCount : (chunkCount + 1)) * 4];

        int encodedIndex = 0;
        int dataIndex = 0;

        for (int i = 0; i < chunkCount; i++) {
            byte k, l, b1 = data[dataIndex++], b2 = data[dataIndex++], b3 = data[dataIndex++];

            // Shifting a negative byte copies its sign bit, and the XOR clears those copied bits
            // so the index stays within 0..63. Example: b1 = -1 gives -1 >> 2 = -1, and -1 ^ 192
            // cast to byte is 63.
            byte val1 = (b1 & -128) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 192);
            byte val2 = (b2 & -128) == 0 ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 240);
            byte val3 = (b3 & -128) == 0 ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 252);
            byte val4 = (byte) (b3 & 63);

            byte outByte = (byte) (b2 & 15);
            byte outByte2 = (byte) (b1 & 3);

            // k puts the low 2 bits of b1 above the top 4 bits of b2; l puts the low 4 bits of b2
            // above the top 2 bits of b3.
            k = (byte) (val2 | outByte2 << 4);
            l = (byte) (val3 | outByte << 2);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[k];
            encodedData[encodedIndex++] = ENCODE_TABLE[l];
            encodedData[encodedIndex++] = ENCODE_TABLE[val4];
        }

        // One leftover byte: 6 bits go to the first character and the other 2 to the top of the
        // second, followed by two pads.
        if (bitRemainder == 8) {
            byte b1 = data[dataIndex], outByte2;
            byte val1 = (b1 & -128) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 192);

            outByte2 = (byte) (b1 & 3);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[outByte2 << 4];
            encodedData[encodedIndex++] = PAD;
            encodedData[encodedIndex] = PAD;
        } else if (bitRemainder == 16) {
            byte b1 = data[dataIndex], b2 = data[dataIndex + 1], outByte, outByte2, k;
            byte val1 = (b1 & -128) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 192);
            byte val2 = (b2 & -128) == 0 ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 240);

            outByte = (byte) (b2 & 15);
            outByte2 = (byte) (b1 & 3);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            k = (byte) (val2 | (outByte2 << 4));
            encodedData[encodedIndex++] = ENCODE_TABLE[k];
            encodedData[encodedIndex++] = ENCODE_TABLE[outByte << 2];
            encodedData[encodedIndex] = PAD;
        }

        return new String(encodedData);
    }

    public static byte[] decode(String encodedString) {
        byte[] decodedBytes = null;
        if (encodedString != null) {
            char[] data = encodedString.toCharArray();
            char s0, s1, s2, s3;

            // Compacts the array in place; only the first len entries are meaningful afterwards.
            int len = removeWhitespace(data);
            // Unpadded input whose length is not a multiple of 4 is rejected.
            if (len % 4 != 0) {
                return null;
            }
            int chunkCount = len / 4;
            // Empty or whitespace-only input decodes to an empty array, not null.
            if (chunkCount == 0) {
                return new byte[]{};
            }

            byte k, l;
            byte tmp1, tmp2, tmp3, tmp4;
            // Sized for full chunks; a padded last chunk later shrinks the result.
            decodedBytes = new byte[chunkCount * 3];

            int encodedIndex = 0;
            int dataIndex = 0;
            int i;
            // Every chunk except the last must be four alphabet characters, so padding is accepted
            // only at the very end.
            for (i = 0; i < chunkCount - 1; i++) {
                s0 = data[encodedIndex++];
                s1 = data[encodedIndex++];
                s2 = data[encodedIndex++];
                s3 = data[encodedIndex++];
                if (!isBase64Char(s0) || !isBase64Char(s1) || !isBase64Char(s2) || !isBase64Char(s3)) {
                    return null;// illegal char
                }
                tmp1 = DECODE_TABLE[s0];
                tmp2 = DECODE_TABLE[s1];
                tmp3 = DECODE_TABLE[s2];
                tmp4 = DECODE_TABLE[s3];
                k = tmp2;
                l = tmp3;
                // Example "TWFu": T=19, W=22, F=5, u=46 gives (76|1)=77 'M', (96|1)=97 'a' and
                // (320|46)=366, which is 110 'n' as a byte.
                decodedBytes[dataIndex++] = (byte) ((tmp1 << 2) | (tmp2 >> 4));
                decodedBytes[dataIndex++] = (byte) (((k & 15) << 4) | ((l >> 2) & 15));
                decodedBytes[dataIndex++] = (byte) ((tmp3 << 6) | tmp4);
            }

            s0 = data[encodedIndex++];
            s1 = data[encodedIndex++];
            if (!isBase64Char(s0) || !isBase64Char(s1)) {
                return null;// illegal char
            }
            tmp1 = DECODE_TABLE[s0];
            tmp2 = DECODE_TABLE[s1];
            k = tmp2;
            s2 = data[encodedIndex++];
            s3 = data[encodedIndex++];
            // The last chunk is either full, ends in two pads or ends in one pad; anything else is
            // rejected.
            if (isBase64Char(s2) && isBase64Char(s3)) {
                tmp3 = DECODE_TABLE[s2];
                tmp4 = DECODE_TABLE[s3];
                l = tmp3;
                decodedBytes[dataIndex++] = (byte) ((tmp1 << 2) | (tmp2 >> 4));
                decodedBytes[dataIndex++] = (byte) (((k & 15) << 4) | ((l >> 2) & 15));
                decodedBytes[dataIndex++] = (byte) ((tmp3 << 6) | tmp4);
            } else if (isPadding(s2) && isPadding(s3)) {
                // Two pads leave 8 data bits, so the low 4 bits of the second character must be
                // zero.
                if ((tmp2 & 15) != 0) {
                    return null; // illegal char -> last 4 bits must be 0
                }

                // Here dataIndex equals i * 3, the slot just after the copied full chunks.
                byte[] tmp = new byte[(i * 3) + 1];
                System.arraycopy(decodedBytes, 0, tmp, 0, i * 3);
                tmp[dataIndex] = (byte) ((tmp1 << 2) | (tmp2 >> 4));
                decodedBytes = tmp;
            } else if (isBase64Char(s2) && isPadding(s3)) {
                tmp3 = DECODE_TABLE[s2];
                // One pad leaves 16 data bits, so the low 2 bits of the third character must be
                // zero.
                if ((tmp3 & 3) != 0) {
                    return null; // illegal char -> last 2 bits must be 0
                }

                byte[] tmp = new byte[(i * 3) + 2];
                System.arraycopy(decodedBytes, 0, tmp, 0, i * 3);
                l = tmp3;
                tmp[dataIndex++] = (byte) ((tmp1 << 2) | (tmp2 >> 4));
                tmp[dataIndex] = (byte) (((k & 15) << 4) | ((l >> 2) & 15));
                decodedBytes = tmp;
            } else {
                // Covers cases such as a pad followed by an alphabet character, e.g. "AB=C".
                return null;// illegal char
            }
        }
        return decodedBytes;
    }

    /**
     * Moves non-whitespace characters forward while keeping their order, and returns their count;
     * null gives 0.
     */
    private static int removeWhitespace(char[] data) {
        int newSize = 0;
        if (data != null) {
            int len = data.length;
            for (int i = 0; i < len; i++) {
                if (!isWhitespace(data[i])) {
                    data[newSize++] = data[i];
                }
            }
        }
        return newSize;
    }
}
