package unnamed;

import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * A factory class that generates simple cross fade animations for drawables, fading from the requested view's
 * current content to the requested {@link android.graphics.drawable.Drawable}.
 *
 * @param <T> The type of {@link android.graphics.drawable.Drawable} that will be animated into view.
 */
public class DrawableCrossFadeFactory<T extends Drawable> implements TransitionFactory<T> {
    /**
     * Built lazily, one for each isMemoryCacheable value, then reused for every later request.
     */
    private DrawableCrossFadeTransition<T> crossFadeWithPreview;
    private DrawableCrossFadeTransition<T> crossFadeDefault;

    private final int duration;
    private final ViewAnimationTransitionFactory<T> animationFactory;

    /**
     * A constructor that uses a duration of 300ms for the fade.
     */
    public DrawableCrossFadeFactory() {
        this(300);
    }

    /**
     * A constructor that allows setting the duration of the transition.
     * @param duration The duration to apply to the {@link android.view.animation.AlphaAnimation} used to fade in the
     * animation.
     */
    public DrawableCrossFadeFactory(int duration) {
        // The same duration drives both the alpha fade-in and the cross-fade.
        this(new ViewAnimationTransitionFactory<T>(new AlphaAnimationFactory(duration)), duration);
    }

    DrawableCrossFadeFactory(ViewAnimationTransitionFactory<T> animationFactory, int duration) {
        this.animationFactory = animationFactory;
        this.duration = duration;
    }

    @Override
    public ViewTransition<T> buildTransition(boolean isFirstResource, boolean isMemoryCacheable) {
        // A first resource gets no animation. Otherwise the cached variant matching
        // isMemoryCacheable is returned.
        if (isFirstResource) {
            return NoTransition.getInstance();
        } else if (isMemoryCacheable) {
            return getPreviewTransition();
        } else {
            return getDefaultTransition();
        }
    }

    private ViewTransition<T> getPreviewTransition() {
        if (crossFadeWithPreview == null) {
            // Both variants wrap a fade built with isFirstResource false, so the wrapped factory
            // never returns NoTransition here.
            ViewTransition<T> transition = animationFactory.buildTransition(false, true);
            crossFadeWithPreview = new DrawableCrossFadeTransition<T>(transition, duration);
        }
        return crossFadeWithPreview;
    }

    private ViewTransition<T> getDefaultTransition() {
        if (crossFadeDefault == null) {
            ViewTransition<T> transition = animationFactory.buildTransition(false, false);
            crossFadeDefault = new DrawableCrossFadeTransition<T>(transition, duration);
        }
        return crossFadeDefault;
    }

    private static class AlphaAnimationFactory implements ViewAnimationTransition.AnimationFactory {
        private final int duration;

        AlphaAnimationFactory(int duration) {
            this.duration = duration;
        }

        @Override
        public Animation createAnimation() {
            // Fades from fully transparent to fully opaque over duration milliseconds.
            AlphaAnimation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(duration);
            return animation;
        }
    }
}
