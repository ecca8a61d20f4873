/*
 * Converts density-independent pixels to whole screen pixels using the display density.
 */
package com.galdarix.rrs.framework.widget;

import android.content.Context;

public class DensityUtils {

  public static int dpToPx(Context context, float dp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before the cast rounds positive values to the nearest pixel: 3dp at density 1.5
    // gives 4.5 + 0.5 = 5.
    return (int) (dp * scale + 0.5f);
  }
}
