/*
 * Wraps another transition and, when the view already shows a drawable, cross-fades from that
 * drawable to the new one.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class DrawableCrossFadeTransition<T extends Drawable> implements ViewTransition<T> {
    private final ViewTransition<T> wrapped;
    private final int duration;

    public DrawableCrossFadeTransition(ViewTransition<T> wrapped, int duration) {
        this.wrapped = wrapped;
        this.duration = duration;
    }

    @Override
    public boolean transition(T current, ViewTransition.ViewAdapter adapter) {
        boolean isFirstResource = true;
        // A null here means the view shows nothing, so there is nothing to fade from.
        Drawable previous = adapter.getDrawable2();


        if (previous != null) {
            // Cross-fade from the currently shown drawable to the new one.
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previous, current });
            transitionDrawable.setCrossFadeEnabled(true);
            // The fade runs for the duration given to the constructor.
            transitionDrawable.startTransition(duration);
            adapter.setDrawable(transitionDrawable);
        } else {
            wrapped.transition(current, adapter);
            isFirstResource = false;
        }
        // True when this class installed the cross-fade itself, false when it handed the work to
        // the wrapped transition.
        return isFirstResource;
    }
}
