/*
 * ExpandableListView that measures its height with an AT_MOST limit of Integer.MAX_VALUE >> 2, the
 * largest size a MeasureSpec's 30-bit field holds, so it takes the full height of all its rows.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * <code>CustomExpandableListView</code>
 *
 * 高度随内容完全展开的ExpandableListView
 */
public class CustomExpandableListView extends ExpandableListView {
    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
