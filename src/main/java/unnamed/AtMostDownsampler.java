/*
 * Picks a power-of-two sample size large enough that the source, divided by it, fits within the
 * requested width and height.
 */
package unnamed;

final class AtMostDownsampler extends BitmapDownsampler {
    @Override
    protected int calculateSampleSize(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        int targetSampleSize = (int) Math.ceil(Math.max((float) sourceHeight / requestedHeight, (float) sourceWidth / requestedWidth));
        int maxIntegerFactorOfSampleSize = Math.max(1, Integer.highestOneBit(targetSampleSize));
        // Rounds the target up to a power of two: a target of 3 has highest bit 2, which is below
        // 3, so 2 shifts to 4; a target of 4 stays 4.
        int i = maxIntegerFactorOfSampleSize < targetSampleSize ? 1 : 0;
        return maxIntegerFactorOfSampleSize << i;
    }

    @Override
    public String getId() {
        return "AT_MOST.com.bumptech.glide.load.data.bitmap";
    }
}
