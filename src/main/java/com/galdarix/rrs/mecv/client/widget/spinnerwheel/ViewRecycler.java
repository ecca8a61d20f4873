package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * Recycle stores wheel items to reuse.
 */
public class ViewRecycler {
    private static final String TAG = ViewRecycler.class.getName();

    // cached view
    private List<View> cachedViews;
    // empty items
    private List<View> emptyViews;
    // wheel view for recycler
    private AbstractWheel wheel;

    public ViewRecycler(AbstractWheel wheel) {
        this.wheel = wheel;
    }

    /**
     * Recycles items of the specified layout that are outside the range,
     * puts empty items to another list.
     * @param layout layout
     * @param firstItemIndex first item index
     * @param range items range
     * @return first item index
     */
    public int recycleItems(LinearLayout layout, int firstItemIndex, WheelRange range) {
        // index is the item index of child i. It advances on every pass, while i advances only
        // when a child is kept.
        int index = firstItemIndex;
        for (int i = 0; i < layout.getChildCount();) {
            if (!range.contains(index)) {
                recycle(layout.getChildAt(i), index);
                layout.removeViewAt(i);
                // Removing the leading child moves the first item index forward. With first 3,
                // range 5..7 and children 3..8, items 3, 4 and 8 are removed and 5 is returned.
                if (i == 0) { // first item
                    firstItemIndex++;
                }
            } else {
                i++; // go to next item
            }
            index++;
        }
        return firstItemIndex;
    }

    /**
     * Gets a cached view.
     * @return cached view, or null if there is none
     */
    public View getCachedView() {
        return pollView(cachedViews);
    }

    /**
     * Gets an empty view.
     * @return empty view, or null if there is none
     */
    public View getEmptyView() {
        return pollView(emptyViews);
    }

    /**
     * Clear cache
     */
    public void clearAll() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
        if (emptyViews != null) {
            emptyViews.clear();
        }
    }

    /**
     * Lists are created lazily, so the returned list must be stored back.
     */
    private List<View> addToList(View view, List<View> list) {
        if (list == null) {
            list = new LinkedList<View>();
        }

        list.add(view);
        return list;
    }

    private void recycle(View view, int itemIndex) {
        final int adapterItemsCount = wheel.getViewAdapter().getCount();

        // On a non-cyclic wheel, an index outside the adapter marks an empty view, kept apart from
        // reusable item views.
        if ((itemIndex < 0 || itemIndex >= adapterItemsCount) && !wheel.isCyclic()) {
            // empty view
            emptyViews = addToList(view, emptyViews);
        } else {
            while (itemIndex < 0) {
                itemIndex += adapterItemsCount;
            }

            itemIndex %= adapterItemsCount;
            cachedViews = addToList(view, cachedViews);
        }
    }

    /**
     * Takes from the front, so views are reused in the order they were recycled. Returns null if
     * the list was never created or is empty.
     */
    private View pollView(List<View> list) {
        View view = null;

        if (list != null && list.size() > 0) {
            view = list.get(0);
            list.remove(0);
        }

        return view;
    }
}
