package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull down reloads the sender addresses from page 1; pull up appends the next page.
 */
class AddressRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final AddressListFragment2 fragment;

    AddressRefreshListener(AddressListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.addresses.clear();
        fragment.pageNo = 1;
        fragment.loadAddresses();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.pageNo++;
        fragment.loadAddresses();
    }
}
