/*
 * Runs once a popup's animation finishes and tears the popup down through the owning PopupHelper.
 * It hides the container and dismisses the popup window if there is one, otherwise it passes the
 * container's parent view on. It then empties the container and detaches the animator.
 */
package unnamed;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.view.View;

class PopupAnimationEndListener extends ViewPropertyAnimatorListenerAdapter {

  final PopupHelper.PopupState owner;

  PopupAnimationEndListener(final PopupHelper.PopupState owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(final View view) {
    owner.helper.container.setVisibility(View.GONE);
    if (owner.helper.popupWindow != null) {
    	owner.helper.popupWindow.dismiss();
    } else if (owner.helper.container.getParent() instanceof View) {
    	android.support.v4.view.u2e1.ʹ((View) owner.helper.container.getParent());
    }
    owner.helper.container.removeAllViews();
    // The listener is cleared before the helper drops its animator reference, so the helper holds
    // no animator afterwards.
    owner.helper.animator.setListener((ViewPropertyAnimatorListener) null);
    owner.helper.animator = null;
  }
}
