/*
 * Runs once after the owning dialog's list has been laid out, removing itself first, and scrolls
 * so the chosen item comes into view. In single mode the target is the state index; in multi mode
 * it is the lowest selected position.
 */
package unnamed;

import android.os.Build;
import android.view.ViewTreeObserver;

import java.util.Collections;

class ScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final ChoiceDialog owner;

  ScrollOnLayoutListener(ChoiceDialog owner) {
    this.owner = owner;
  }

  @Override public void onGlobalLayout() {
    // The removal method was renamed at Jelly Bean, so the older name is used below that level.
    // Removing the listener first stops later layouts from triggering the scroll again.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      //noinspection deprecation
      owner.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    } else {
      owner.listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
    if (owner.arity == ChoiceDialog.Arity.SINGLE || owner.arity == ChoiceDialog.Arity.MULTI) {
      final int scrollTo;
      if (owner.arity == ChoiceDialog.Arity.SINGLE) {
        // A negative index means nothing is selected in single mode, so no scroll happens.
        if (owner.state.index < 0) return;
        scrollTo = owner.state.index;
      } else {
        if (owner.selectedPositions == null || owner.selectedPositions.size() == 0) return;
        // Sorting puts the lowest selected position first as the target, and it also reorders the
        // dialog's own list.
        Collections.sort(owner.selectedPositions);
        scrollTo = owner.selectedPositions.get(0);
      }
      // Scrolls only when the target lies below the last visible row.
      if (owner.listView.getLastVisiblePosition() < scrollTo) {
        // Centers the target. With rows 0 to 9 visible and a target of 25, the position is 25 -
        // 9/2 = 21; small targets are clamped to zero.
        int position =
            scrollTo - (owner.listView.getLastVisiblePosition() - owner.listView.getFirstVisiblePosition()) / 2;
        if (position < 0) position = 0;
        final int targetPosition = position;
        // The scroll is posted to the list's queue, so it runs after this layout callback returns.
        owner.listView.post(new ScrollRunnable(this, targetPosition));
      }
    }
  }
}
