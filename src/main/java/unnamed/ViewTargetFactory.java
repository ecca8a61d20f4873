/*
 * Chooses an ImageView target for the class a load should produce, testing for DrawableTarget
 * subtypes first, then exactly Bitmap, then any Drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ViewTargetFactory {
    @SuppressWarnings("unchecked")
    public <Z> Target<Z> buildTarget(ImageView view, Class<Z> clazz) {
        if (DrawableTarget.class.isAssignableFrom(clazz)) {
            return (Target<Z>) new DrawableTargetImageViewTarget(view);
        } else if (Bitmap.class.equals(clazz)) {
            return (Target<Z>) new BitmapImageViewTarget(view);
        } else if (Drawable.class.isAssignableFrom(clazz)) {
            return (Target<Z>) new DrawableImageViewTarget(view);
        } else {
            // Any other class is rejected, and the message points the caller to transcoding into a
            // supported class.
            throw new IllegalArgumentException("Unhandled class: " + clazz
                    + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }
}
