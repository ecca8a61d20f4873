/*
 * Gesture callbacks for a RippleView: taps are only reported as handled, while a long press calls
 * the view's animateRipple with the event and then sendClickEvent(true).
 */
package com.galdarix.rrs.framework.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {

  final RippleView rippleView;

  RippleGestureListener(RippleView rippleView) {
    this.rippleView = rippleView;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    // Returning true marks the tap as consumed by this detector.
    return true;
  }

  @Override
  public void onLongPress(MotionEvent e) {
    super.onLongPress(e);
    rippleView.animateRipple(e);
    rippleView.sendClickEvent(true);
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent e) {
    return true;
  }
}
