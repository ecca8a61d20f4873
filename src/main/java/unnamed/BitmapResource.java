/*
 * Wraps a non-null Bitmap as a Resource tied to a BitmapPool, so that releasing the resource
 * returns the bitmap to the pool when it can.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapResource implements Resource {
    private final Bitmap bitmap;
    private final BitmapPool bitmapPool;

    @Override
    public Object get() {
        return getBitmap();
    }

    /**
     * Returns null for a null bitmap rather than throwing, unlike the constructor, which rejects
     * null for either argument.
     */
    public static BitmapResource of(Bitmap bitmap, BitmapPool bitmapPool) {
        return null == bitmap ? null : new BitmapResource(bitmap, bitmapPool);
    }

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        if (null == bitmap) {
            throw new NullPointerException("Bitmap must not be null");
        }
        if (null == bitmapPool) {
            throw new NullPointerException("BitmapPool must not be null");
        }
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return CollectionUtil.getBitmapSize(bitmap);
    }

    /**
     * The bitmap is offered back to the pool first; only when put returns false is it recycled
     * directly.
     */
    @Override
    public void recycle() {
        if (!bitmapPool.put(bitmap)) {
            bitmap.recycle();
        }
    }
}
