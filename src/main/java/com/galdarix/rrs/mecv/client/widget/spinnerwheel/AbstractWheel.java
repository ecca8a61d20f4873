package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

import unnamed.ScrollerViewAdapter;

/**
 * A wheel of adapter items with one current item. Items are built into a LinearLayout that the
 * subclass measures and draws; mScrollingOffset is how far the items are dragged from their rest
 * position, and doScroll moves the current item each time the offset passes half an item.
 */
public abstract class AbstractWheel extends View {

    protected int mCurrentItemIdx = 0;
    protected int mVisibleItems = 5;
    protected boolean mIsCyclic;
    protected LinearLayout mItemsLayout;
    protected int mFirstItemIdx;
    protected ScrollerViewAdapter mViewAdapter;

    AbstractScroller mScroller;
    boolean mIsScrollingPerformed;
    int mScrollingOffset;

    private final ViewRecycler mRecycler = new ViewRecycler(this);
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateItemsLayout(false);
        }

        @Override
        public void onInvalidated() {
            invalidateItemsLayout(true);
        }
    };

    public AbstractWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScroller = createScroller(new WheelScrollHandler(this));
    }

    protected abstract AbstractScroller createScroller(AbstractScroller.ScrollCallback callback);

    /** The size of the whole wheel along its scroll axis. */
    protected abstract int getBaseDimension();

    /** The size of one item along the scroll axis. */
    protected abstract int getItemDimension();

    protected abstract void createItemsLayout();

    public ScrollerViewAdapter getViewAdapter() {
        return mViewAdapter;
    }

    public void setViewAdapter(ScrollerViewAdapter viewAdapter) {
        if (mViewAdapter != null) {
            mViewAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mViewAdapter = viewAdapter;
        if (mViewAdapter != null) {
            mViewAdapter.registerDataSetObserver(mDataObserver);
            if (mCurrentItemIdx >= mViewAdapter.getCount()) {
                mCurrentItemIdx = 0;
            }
        }
        invalidateItemsLayout(true);
    }

    public int getCurrentItem() {
        return mCurrentItemIdx;
    }

    public void setCurrentItem(int index) {
        if (mViewAdapter == null || mViewAdapter.getCount() == 0) {
            return;
        }
        int count = mViewAdapter.getCount();
        if (index < 0 || index >= count) {
            if (!mIsCyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        mScrollingOffset = 0;
        changeCurrentItem(index);
    }

    private void changeCurrentItem(int index) {
        if (index != mCurrentItemIdx) {
            int old = mCurrentItemIdx;
            mCurrentItemIdx = index;
            notifyChangingListeners(old, mCurrentItemIdx);
        }
        invalidate();
    }

    public boolean isCyclic() {
        return mIsCyclic;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    // WheelScrollHandler tells of a scroll's start and end; no scrolling listener is added.
    protected void notifyScrollingListenersAboutStart() {
    }

    protected void notifyScrollingListenersAboutEnd() {
    }

    // Hooks for subclasses around a gesture; the wheel itself needs none of them.
    protected void onScrollStarted() {
    }

    protected void onScrollTouched() {
    }

    protected void onScrollTouchedUp() {
    }

    protected void onScrollFinished() {
    }

    /**
     * Drops the built item views. With clearCaches the recycler's views and the offset go too;
     * otherwise the views go back to the recycler to be reused.
     */
    public void invalidateItemsLayout(boolean clearCaches) {
        if (clearCaches) {
            mRecycler.clearAll();
            if (mItemsLayout != null) {
                mItemsLayout.removeAllViews();
            }
            mScrollingOffset = 0;
        } else if (mItemsLayout != null) {
            mRecycler.recycleItems(mItemsLayout, mFirstItemIdx, new WheelRange());
        }
        invalidate();
    }

    /**
     * Moves the items by delta. A positive offset shows earlier items, so each half item passed
     * moves the current item back by one; at the ends of a non-cyclic wheel the offset is kept.
     */
    void doScroll(int delta) {
        mScrollingOffset += delta;
        int itemDimension = getItemDimension();
        if (itemDimension <= 0 || mViewAdapter == null || mViewAdapter.getCount() == 0) {
            invalidate();
            return;
        }
        int count = mViewAdapter.getCount();
        int steps = Math.round((float) mScrollingOffset / itemDimension);
        int index = mCurrentItemIdx - steps;
        if (mIsCyclic) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
            steps = mCurrentItemIdx - index;
        }
        mScrollingOffset -= steps * itemDimension;
        changeCurrentItem(index);
    }

    /** The item indexes to build: the visible ones, one spare on each side, plus what the offset shows. */
    protected WheelRange getItemsRange() {
        int itemDimension = getItemDimension();
        int extra = 1;
        if (itemDimension > 0) {
            extra += Math.abs(mScrollingOffset) / itemDimension;
        }
        int first = mCurrentItemIdx - mVisibleItems / 2 - extra;
        return new WheelRange(first, mVisibleItems + 2 * extra);
    }

    /**
     * Brings the items layout in line with getItemsRange, reusing views the recycler kept.
     * Returns true if views were added.
     */
    protected boolean rebuildItems() {
        if (mItemsLayout == null) {
            createItemsLayout();
        }
        WheelRange range = getItemsRange();
        mFirstItemIdx = mRecycler.recycleItems(mItemsLayout, mFirstItemIdx, range);
        if (mItemsLayout.getChildCount() == 0) {
            mFirstItemIdx = range.getFirst();
        }
        boolean changed = false;
        while (mFirstItemIdx > range.getFirst()) {
            mFirstItemIdx--;
            addItemView(mFirstItemIdx, true);
            changed = true;
        }
        while (mItemsLayout.getChildCount() < range.getCount()) {
            addItemView(mFirstItemIdx + mItemsLayout.getChildCount(), false);
            changed = true;
        }
        return changed;
    }

    private void addItemView(int index, boolean first) {
        View view = getItemView(index);
        if (first) {
            mItemsLayout.addView(view, 0);
        } else {
            mItemsLayout.addView(view);
        }
    }

    private View getItemView(int index) {
        int count = mViewAdapter == null ? 0 : mViewAdapter.getCount();
        if (count > 0 && (mIsCyclic || (index >= 0 && index < count))) {
            index = ((index % count) + count) % count;
            return mViewAdapter.getView(index, mRecycler.getCachedView(), mItemsLayout);
        }
        View empty = mViewAdapter == null ? null : mViewAdapter.getDropDownView(mRecycler.getEmptyView(), mItemsLayout);
        if (empty == null) {
            empty = new View(getContext());
            empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
        return empty;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mViewAdapter == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mScroller.onTouchEvent(event);
    }
}
