package com.galdarix.rrs.framework.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that measures every row, for use inside a scrolling parent.
 */
public class OnMeasureListView extends ListView {

    public OnMeasureListView(Context context) {
        super(context);
    }

    public OnMeasureListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnMeasureListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
