/*
 * Forwards each scroll change of a NestedScrollView to DialogViewHolder.updateScrollShadows with
 * the two views captured at construction; the scroll offsets go unused.
 */
package unnamed;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

class ScrollListener implements NestedScrollView.OnScrollChangeListener {
    final DialogViewHolder owner;
    final View firstView;
    final View secondView;

    ScrollListener(DialogViewHolder dialogviewholder, View firstView, View secondView) {
      this.owner = dialogviewholder;
      this.firstView = firstView;
      this.secondView = secondView;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX,
        int oldScrollY) {
      DialogViewHolder.updateScrollShadows(view, firstView, secondView);
    }
}
