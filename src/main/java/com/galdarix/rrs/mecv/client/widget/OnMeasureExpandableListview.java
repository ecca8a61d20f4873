/*
 * ExpandableListView that replaces the parent's height limit with a near-unbounded AT_MOST spec,
 * so its measured height covers all visible groups and children.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class OnMeasureExpandableListview extends ExpandableListView {

    public OnMeasureExpandableListview(Context context) {
        super(context);
    }

    public OnMeasureExpandableListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnMeasureExpandableListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Measure at full height so every item shows inside a scrolling parent
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits beside the two mode bits of a
        // MeasureSpec.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
