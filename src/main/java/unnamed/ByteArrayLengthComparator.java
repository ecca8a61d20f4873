package unnamed;

import java.util.Comparator;

final class ByteArrayLengthComparator
        implements Comparator<byte[]> {
    @Override
    public int compare(byte[] left, byte[] right) {
        // Orders by length only, so equal lengths compare as 0 whatever the contents. Lengths are
        // never negative, so this cannot overflow.
        int result = left.length - right.length;
        return result;
    }

}
