/*
 * Loads more messages into a MessageFragment list once scrolling stops at the bottom. onScroll
 * sets the fragment's loading flag when the last item is visible, and onScrollStateChanged asks
 * for ten more when the list goes idle with that flag set.
 */
package unnamed;

import android.widget.AbsListView;

class ScrollListener2 implements AbsListView.OnScrollListener{
    final MessageFragment outer;

    ScrollListener2(MessageFragment pager) { outer = pager; }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //滑动停止
        if (scrollState == SCROLL_STATE_IDLE && outer.loading) {
            //加载到底了(已经停止，并且滑到底部了)
            outer.loadMessages(10);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, with 20 items, the first visible at 15 and 5 visible, 15 + 5 = 20, so the
        // bottom is reached.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            //总行数与最上行+可见行数相等，可以判定为已滑到底部。
            outer.loading = true;
        } else {
            outer.loading = false;
        }
    }

}
