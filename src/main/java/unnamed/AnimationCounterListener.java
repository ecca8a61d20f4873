/*
 * Counts callbacks from the owner's animators. It passes null as the view to the owner's listener,
 * and calls owner.finish() once every animator has ended.
 */
package unnamed;

import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;

/**
 * Reports the first start and the last end of the owner's animators to the
 * owner's listener.
 */
class AnimationCounterListener extends ViewPropertyAnimatorListenerAdapter {
	final AnimatorSetHolder owner;
	private boolean started = false;
	private int endedCount = 0;

	AnimationCounterListener(final AnimatorSetHolder owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationStart(final View v) {
		if (!started) {
			started = true;
			if (owner.listener != null) {
				owner.listener.onAnimationStart(null);
			}
		}
	}

	void reset() {
		endedCount = 0;
		started = false;
		owner.finish();
	}

	@Override
	public void onAnimationEnd(final View v) {
		endedCount += 1;
		// With 3 animators, the third end fires the callback, because the count is compared with
		// the list size when each end arrives.
		if (endedCount == owner.animators.size()) {
			if (owner.listener != null) {
				owner.listener.onAnimationEnd(null);
			}
			// Clearing both counters lets the same listener report a later run from the beginning.
			reset();
		}
	}
}
