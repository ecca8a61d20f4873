/*
 * Converts byte arrays to and from standard Base64 text with '=' padding, using two lookup tables
 * built once in the static block. encode takes the input three bytes at a time, turns each group
 * into four characters, then pads a one- or two-byte tail. decode first strips whitespace and
 * decodes every quad except the last strictly. It then reads the last quad for its padding form.
 * Rejected input returns null rather than throwing.
 */
package unnamed;

public final class Base643 {


    /**
     * Maps an ASCII code to its 6-bit value, or to 0xff (read back as -1) for anything outside the
     * alphabet, '=' included.
     */
    private static final byte[] decodeTable;
    private final static char[] encodeTable;

    static {
        decodeTable = new byte[128];
        encodeTable = new char[64];

        // Every slot starts invalid, so isBase64Char rejects any character the loops below leave
        // unset.
        for (int i = 0; i < 128; i++)
            decodeTable[i] = (byte) 0xff;

        // 定义字母表
        for (int i = 'Z'; i >= 'A'; i--)
            decodeTable[i] = (byte) (i - 'A');

        for (int i = 'z'; i >= 'a'; i--)
            decodeTable[i] = (byte) (i - 'a' + 26);

        // 定义数字表
        for (int i = '9'; i >= '0'; i--)
            decodeTable[i] = (byte) (i - '0' + 52);

        // 作定义字符表
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        // 定义编码表

        for (int i = 0; i <= 25; i++)
            encodeTable[i] = (char) ('A' + i);

        for (int i = 0, j = 26; i <= 25; i++, j++)
            encodeTable[j] = (char) ('a' + i);

        for (int i = 0, j = 52; i <= 9; i++, j++)
            encodeTable[j] = (char) ('0' + i);

        // 定义末两个字符
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * 功能：将二进制数据编码为BASE64字符串
     */
    public static String encode(byte[] bin) {
        if (bin == null) {
            return null;
        }
        int byteLen = bin.length * 8;
        if (byteLen == 0) {
            return "";
        }

        // Works in bits: 4 bytes are 32 bits, so 32/24*4 gives 4 characters, plus 4 more for the
        // 8-bit remainder, 8 in all.
        int base64StringLen = byteLen / 24 * 4 + (byteLen % 24 != 0 ? 4 : 0);
        char base64[] = new char[base64StringLen];

        // mod is only ever 0, 8 or 16 because byteLen is a multiple of 8, and it picks the tail
        // case below.
        int mod = byteLen % 24;
        int round = byteLen / 24;
        int i = 0;
        int j = 0;
        for (int s = 0; s < round; s++) {
            byte c1, c2, c3;
            c1 = bin[i++];
            c2 = bin[i++];
            c3 = bin[i++];

            byte b1 = (byte) (c2 & 0x0f);
            byte b2 = (byte) (c1 & 0x03);


            // Bytes are signed, so shifting a negative one copies in ones; XOR with 0xc0 clears
            // them and leaves the unsigned top six bits (0xFF gives 63, 0x80 gives 32). The masks
            // 0xf0 and 0xfc do the same for the top four and top two bits.
            byte b3 = ((c1 & -128) == 0) ? (byte) (c1 >> 2)
                    : (byte) ((c1 >> 2) ^ 0xc0);
            byte b4 = ((c2 & -128) == 0) ? (byte) (c2 >> 4)
                    : (byte) ((c2 >> 4) ^ 0xf0);
            byte b5 = ((c3 & -128) == 0) ? (byte) (c3 >> 6)
                    : (byte) ((c3 >> 6) ^ 0xfc);

            // "Man" (77, 97, 110) gives indexes 19, 22, 5 and 46, which is "TWFu".
            base64[j++] = encodeTable[b3];
            base64[j++] = encodeTable[b4 | (b2 << 4)];
            base64[j++] = encodeTable[b5 | (b1 << 2)];
            base64[j++] = encodeTable[c3 & 0x3f];
        }

        byte c1, c2;
        byte b1, b2, b3, b4;
        switch (mod) {
            // One leftover byte gives two characters and "=="; 'M' gives indexes 19 and 16,
            // "TQ==".
            case 8:// 剩余1个字节
                c1 = bin[i++];
                b2 = (byte) (c1 & 0x03);
                b3 = ((c1 & -128) == 0) ? (byte) (c1 >> 2)
                        : (byte) ((c1 >> 2) ^ 0xc0);
                base64[j++] = encodeTable[b3];
                base64[j++] = encodeTable[b2 << 4];
                base64[j++] = '=';
                base64[j++] = '=';
                break;
            case 16:
                c1 = bin[i++];
                c2 = bin[i++];
                b1 = (byte) (c2 & 0x0f);
                b2 = (byte) (c1 & 0x03);
                b3 = ((c1 & -128) == 0) ? (byte) (c1 >> 2)
                        : (byte) ((c1 >> 2) ^ 0xc0);
                b4 = ((c2 & -128) == 0) ? (byte) (c2 >> 4)
                        : (byte) ((c2 >> 4) ^ 0xf0);
                base64[j++] = encodeTable[b3];
                base64[j++] = encodeTable[b4 | (b2 << 4)];
                base64[j++] = encodeTable[b1 << 2];
                base64[j++] = '=';
                break;
        }
        return new String(base64);
    }

    private static boolean isPadding(char c) {
        return c == '=';
    }

    public static byte[] decode(String s) {
        if (s == null) {
            return null;
        }
        // Whitespace is squeezed out in place, and srcLen counts the characters kept at the front
        // of srcArray.
        char[] srcArray = s.toCharArray();
        int srcLen = 0;
        if (srcArray != null) {
            int j = 0;
            int len = srcArray.length;
            for (; j < len; j++) {
                char ch = srcArray[j];
                if (ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t') {
                    continue;
                }
                srcArray[srcLen++] = srcArray[j];
            }
        }
        if (srcLen % 4 != 0)
            return null;
        int n = srcLen / 4;
        if (n == 0)
            return new byte[0];
        // Three bytes per quad; a padded last quad shrinks this by copying below.
        byte ret[] = new byte[n * 3];
        char c1, c2, c3, c4;
        byte b1, b2, b3, b4;
        int i = 0, j = 0;
        // Padding before the last quad fails isBase64Char, because '=' is not in the table, so it
        // returns null.
        for (int e = 0; e < n - 1; e++) {
            c1 = srcArray[i++];
            if (!isBase64Char(c1))
                return null;
            c2 = srcArray[i++];
            if (!isBase64Char(c2))
                return null;
            c3 = srcArray[i++];
            if (!isBase64Char(c3))
                return null;
            c4 = srcArray[i++];
            if (!isBase64Char(c4))
                return null;
            b1 = decodeTable[c1];
            b2 = decodeTable[c2];
            b3 = decodeTable[c3];
            b4 = decodeTable[c4];
            ret[j++] = (byte) (b1 << 2 | b2 >> 4);
            ret[j++] = (byte) ((b2 & 0xf) << 4 | (b3 >> 2 & 0xf));
            ret[j++] = (byte) (b3 << 6 | b4);
        }

        // The last quad needs two alphabet characters followed by two more, by "==", or by one
        // character and "=".
        c1 = srcArray[i++];
        if (!isBase64Char(c1))
            return null;
        c2 = srcArray[i++];
        if (!isBase64Char(c2))
            return null;
        c3 = srcArray[i++];
        c4 = srcArray[i++];
        b1 = decodeTable[c1];
        b2 = decodeTable[c2];
        if (isBase64Char(c3) && isBase64Char(c4)) {
            b3 = decodeTable[c3];
            b4 = decodeTable[c4];
            ret[j++] = (byte) (b1 << 2 | b2 >> 4);
            ret[j++] = (byte) ((b2 & 0xf) << 4 | (b3 >> 2 & 0xf));
            ret[j++] = (byte) (b4 | b3 << 6);
        } else if (isPadding(c3) && isPadding(c4)) {
            // Unused low bits must be zero, so "TR==" returns null while "TQ==" decodes to the
            // single byte 77.
            if ((b2 & 0xf) != 0)
                return null;
            byte out[] = new byte[j + 1];
            System.arraycopy(ret, 0, out, 0, j);
            out[j] = (byte) (b1 << 2 | b2 >> 4);
            ret = out;
        } else if (isBase64Char(c3) && isPadding(c4)) {
            b3 = decodeTable[c3];
            if ((b3 & 3) != 0)
                return null;
            byte out[] = new byte[j + 2];
            System.arraycopy(ret, 0, out, 0, j);
            out[j] = (byte) (b1 << 2 | b2 >> 4);
            out[j + 1] = (byte) ((b2 & 0xf) << 4 | (b3 >> 2 & 0xf));
            ret = out;
        } else {
            return null;
        }
        return ret;

    }

    private static boolean isBase64Char(char c) {
        // The c < 128 test keeps the table lookup in bounds for non-ASCII characters.
        return c < 128 && decodeTable[c] != -1;
    }
}
