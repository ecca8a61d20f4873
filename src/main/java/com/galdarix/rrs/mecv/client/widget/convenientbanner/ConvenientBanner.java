package com.galdarix.rrs.mecv.client.widget.convenientbanner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdarix.rrs.mecv.client.widget.convenientbanner.view.CBLoopViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.HolderCreator;
import unnamed.IndicatorPageListener;
import unnamed.ItemBuilder;
import unnamed.LoopPagerAdapter;
import unnamed.ResultCallback;

/**
 * A looping banner: the pages, a row of indicator dots at the bottom, turning to the next page on
 * a timer and reporting a tapped page's item.
 */
public class ConvenientBanner extends FrameLayout {

    private final CBLoopViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final ArrayList<ImageView> indicators = new ArrayList<ImageView>();
    private final GestureDetector tapDetector;
    private LoopPagerAdapter<ItemBuilder> pageAdapter;
    private List<ItemBuilder> datas;
    private int[] indicatorIds;
    private IndicatorPageListener indicatorListener;
    private ResultCallback onItemClickListener;
    private long turningTime;
    private boolean turning;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (turning && pageAdapter != null && pageAdapter.getDataSize() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            if (turning) {
                postDelayed(this, turningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new CBLoopViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(indicatorContainer, params);
        // The indicator indexes its dots by data position, not by the looped page number.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorListener != null && pageAdapter != null && pageAdapter.getDataSize() > 0) {
                    indicatorListener.onPageSelected(pageAdapter.getRealPosition(position));
                }
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onItemClickListener != null && pageAdapter != null && pageAdapter.getDataSize() > 0) {
                    onItemClickListener.onResult(datas.get(pageAdapter.getRealPosition(viewPager.getCurrentItem())));
                }
                return false;
            }
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @SuppressWarnings("unchecked")
    public ConvenientBanner setPages(HolderCreator holderCreator, List<ItemBuilder> datas) {
        this.datas = datas;
        pageAdapter = new LoopPagerAdapter<ItemBuilder>(holderCreator, datas);
        pageAdapter.setPager(viewPager);
        viewPager.setAdapter(pageAdapter);
        viewPager.setCurrentItem(viewPager.getFristItem(), false);
        if (indicatorIds != null) {
            setPageIndicator(indicatorIds);
        }
        return this;
    }

    /**
     * One dot per data item: ids[0] for the others, ids[1] for the current one.
     */
    public ConvenientBanner setPageIndicator(int[] ids) {
        indicatorIds = ids;
        indicatorContainer.removeAllViews();
        indicators.clear();
        int count = pageAdapter == null ? 0 : pageAdapter.getDataSize();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(dp(4), 0, dp(4), 0);
            dot.setImageResource(ids[0]);
            indicatorContainer.addView(dot);
            indicators.add(dot);
        }
        indicatorListener = new IndicatorPageListener(indicators, ids);
        if (count > 0) {
            indicatorListener.onPageSelected(pageAdapter.getRealPosition(viewPager.getCurrentItem()));
        }
        return this;
    }

    public ConvenientBanner setOnItemClickListener(ResultCallback onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public ConvenientBanner startTurning(long turningTime) {
        stopTurning();
        this.turningTime = turningTime;
        turning = true;
        postDelayed(turnTask, turningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    /**
     * Holds the timer while a finger is down, and spots taps on a page.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (turningTime > 0) {
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(turnTask);
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && turning) {
                removeCallbacks(turnTask);
                postDelayed(turnTask, turningTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
