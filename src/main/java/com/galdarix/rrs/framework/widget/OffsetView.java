/*
 * Plain view placed horizontally at a fraction of a stored offset.
 */
package com.galdarix.rrs.framework.widget;

import android.content.Context;
import android.view.View;

class OffsetView extends View {

  private int offset;

  public OffsetView(Context context) {
    super(context);
  }

  public void setOffsetFraction(float fraction) {
    // Example: offset 200 and fraction 0.25 put the view at x = 50; with no setOffset call the
    // offset is 0 and x stays 0.
    this.setX(offset * fraction);
  }

  public void setOffset(int offset) {
    this.offset = offset;
  }
}
