/*
 * Grid view that measures tall enough for every row, so it can sit inside a scrolling container
 * and show all of its items.
 */
package com.galdarix.rrs.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that measures its full height so it can sit inside a scrolling container.
 */
public class CityGridView extends GridView {

    public CityGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityGridView(Context context) {
        super(context);
    }

    public CityGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the largest size that fits beside the MeasureSpec mode bits. With AT_MOST, the
        // grid takes its full content height whatever the parent offers.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
