/*
 * Orders byte arrays by length, shortest first; arrays of equal length compare as equal.
 */
package unnamed;

import java.util.Comparator;

final class ByteArrayLengthComparator
        implements Comparator<byte[]> {
    @Override
    public int compare(byte[] left, byte[] right) {
        return left.length - right.length;
    }

}
