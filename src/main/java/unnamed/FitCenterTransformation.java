/*
 * Bitmap transformation that hands each bitmap, the pool and the target size to
 * TransformationUtils.fitCenter.
 */
package unnamed;

import android.graphics.Bitmap;

public class FitCenterTransformation extends BitmapTransformation {
    public FitCenterTransformation(BitmapPool bitmapPool) {
        super(bitmapPool);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.fitCenter(toTransform, pool, outWidth, outHeight);
    }

    @Override
    public String getId() {
        // Constant string shared by every instance of this class.
        return "FitCenter.com.bumptech.glide.load.resource.bitmap";
    }
}
