/*
 * Base target that shows load progress in an ImageView: the placeholder on start, the error
 * drawable on failure, and on success either a ViewTransition or, if none runs, the subclass's
 * setResource. It also acts as the ViewAdapter through which a transition reads and writes
 * drawables.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z>
        implements ViewTransition.ViewAdapter {

    public ImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public Drawable getDrawable2() {
        return view.getDrawable();
    }

    @Override
    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void setDrawable2(Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @Override
    public void onResourceReady(Z resource, ViewTransition<? super Z> transition) {
        // A null transition, or one that returns false, has shown nothing, so the resource is set
        // directly.
        if (transition == null || !transition.transition(resource, this)) {
            setResource(resource);
        }
    }

    /**
     * Shows the given resource in the wrapped {@link android.widget.ImageView}.
     */
    protected abstract void setResource(Z resource);
}
