/*
 * GridView whose measured height always covers all of its rows instead of being capped by its
 * parent.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 如果想在ScrollView中显示完整的内容.
 * 可以换成改类
 */
public class NoScrollGridView extends GridView {


    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the size is shifted right by two to
        // fit; AT_MOST with that size lets the grid take as much height as its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
