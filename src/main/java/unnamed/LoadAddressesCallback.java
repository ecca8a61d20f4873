package unnamed;

import android.view.View;

/**
 * Appends one page of saved addresses to the fragment that asked for it: receivers
 * (AddressListFragment, 303023) or senders (AddressListFragment2, 303012). With no address at all
 * the no-content view shows in place of the list.
 */
class LoadAddressesCallback implements CallResult.ResultListener {
    final AddressListFragment receivers;
    final AddressListFragment2 senders;

    LoadAddressesCallback(AddressListFragment fragment) {
        receivers = fragment;
        senders = null;
    }

    LoadAddressesCallback(AddressListFragment2 fragment) {
        receivers = null;
        senders = fragment;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onProgress(long current, long total, boolean done) {
    }

    @Override
    public void onValue(Object result) {
        if (receivers != null) {
            receivers.response = (AddressListResponse) result;
            if (receivers.response != null && receivers.response.getAddresses() != null) {
                receivers.addresses.addAll(receivers.response.getAddresses());
            }
        } else {
            senders.addressResponse = (PageResult) result;
            if (senders.addressResponse != null && senders.addressResponse.getList() != null) {
                senders.addresses.addAll(senders.addressResponse.getList());
            }
        }
        show();
    }

    @Override
    public void onData(Counter data, Request2 request) {
        show();
    }

    @Override
    public void onError(ServiceException e) {
        if (receivers != null) {
            receivers.listView.onRefreshComplete();
        } else {
            senders.listView.onRefreshComplete();
        }
    }

    private void show() {
        if (receivers != null) {
            boolean empty = receivers.addresses.isEmpty();
            receivers.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            receivers.listView.setVisibility(empty ? View.GONE : View.VISIBLE);
            receivers.refreshList();
        } else {
            boolean empty = senders.addresses.isEmpty();
            senders.noContentLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            senders.listView.setVisibility(empty ? View.GONE : View.VISIBLE);
            senders.onDataLoaded();
        }
    }
}
