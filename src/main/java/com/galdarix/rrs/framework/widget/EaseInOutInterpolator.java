/*
 * Interpolator built from two square-root curves joined at the midpoint, running from 0 at input 0
 * to 1 at input 1.
 */
package com.galdarix.rrs.framework.widget;

import android.view.animation.Interpolator;

class EaseInOutInterpolator implements Interpolator {
  private static double exponent = 0.5;

  @Override
  public float getInterpolation(final float input) {
    // Example: input 0.125 gives sqrt(0.25) * 0.5 = 0.25, while input 0.5 takes the second branch
    // and gives -0.5 + 1 = 0.5, so the halves meet there.
    if (input < 0.5)
      return (float) Math.pow(2 * input, exponent) * 0.5f;
    else
      return (float) Math.pow(2 * (1 - input), exponent) * -0.5f + 1;
  }
}
