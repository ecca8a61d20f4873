package com.galdarix.rrs.mecv.client.widget.convenientbanner.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import unnamed.LoopPagerAdapter;

/**
 * The banner's pager. Its LoopPagerAdapter repeats the data many times; the pager starts in the
 * middle copy and is put back there when it reaches either end.
 */
public class CBLoopViewPager extends ViewPager {

    public CBLoopViewPager(Context context) {
        super(context);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private LoopPagerAdapter getLoopAdapter() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof LoopPagerAdapter ? (LoopPagerAdapter) adapter : null;
    }

    /**
     * The page of data item 0 in the middle copy: with 3 items over 900 pages that is 450.
     */
    public int getFristItem() {
        LoopPagerAdapter adapter = getLoopAdapter();
        if (adapter == null || adapter.getDataSize() == 0) {
            return 0;
        }
        int size = adapter.getDataSize();
        return adapter.getCount() / size / 2 * size;
    }

    /**
     * The page of the last data item in the middle copy.
     */
    public int getLastItem() {
        LoopPagerAdapter adapter = getLoopAdapter();
        if (adapter == null || adapter.getDataSize() == 0) {
            return 0;
        }
        return getFristItem() + adapter.getDataSize() - 1;
    }
}
