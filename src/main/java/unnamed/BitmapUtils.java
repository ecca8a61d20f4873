package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes picked or captured photos at a reduced size: the sample size is the smallest power of
 * two that brings both sides to MAX_SIDE or below. A missing or unreadable file gives null.
 */
public class BitmapUtils {
    private static final int MAX_SIDE = 1024;

    public static Bitmap decodeFile(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / sampleSize > MAX_SIDE || options.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap loadBitmapFromPath(String path) {
        return decodeFile(path);
    }
}
