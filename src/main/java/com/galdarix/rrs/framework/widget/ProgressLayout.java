package com.galdarix.rrs.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.galdarix.rrs.framework.R;

/**
 * The track that SpotsDialog moves its spots along; the layout gives the number of spots.
 */
public class ProgressLayout extends FrameLayout {
    private static final int DEFAULT_COUNT = 5;

    private int spotsCount;

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressLayout);
        spotsCount = a.getInt(R.styleable.ProgressLayout_spots_count, DEFAULT_COUNT);
        a.recycle();
    }

    public int getSpotsCount() {
        return spotsCount;
    }
}
