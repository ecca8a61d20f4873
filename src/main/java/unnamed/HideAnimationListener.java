/*
 * Finishes hiding a panel when its animation ends: applies ViewCompat.ˋ with 0 to the overlay and
 * sliding views when the overlay is enabled, hides the sliding view, clears the panel's animation
 * state, then notifies the panel.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;

class HideAnimationListener extends ViewPropertyAnimatorListenerAdapter {

	final PanelView panel;

	HideAnimationListener(PanelView panel) {
		this.panel = panel;
	}

	@Override
	public void onAnimationEnd(View view) {
		if (panel.overlayEnabled && panel.overlayView != null) {
			ViewCompat.ˋ(panel.overlayView, 0.0F);
			ViewCompat.ˋ(panel.slidingView, 0.0F);
		}

		panel.slidingView.setVisibility(View.GONE);
		panel.slidingView.setTransitioning(false);
		panel.activeAnimation = null;

		// Runs after the reset above, so the panel sees the sliding view gone and no active
		// animation.
		panel.onPanelHidden();
		if (panel.backgroundView != null) {
			ViewCompat.ʹ(panel.backgroundView);
		}
	}
}
