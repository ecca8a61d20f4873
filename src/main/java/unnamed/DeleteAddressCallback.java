package unnamed;

/**
 * After a saved address is deleted (303030 receivers, 303029 senders) the list reloads from page 1.
 */
class DeleteAddressCallback implements CallResult.ResultListener {
    final AddressListFragment receivers;
    final AddressListFragment2 senders;

    DeleteAddressCallback(AddressListFragment fragment) {
        receivers = fragment;
        senders = null;
    }

    DeleteAddressCallback(AddressListFragment2 fragment) {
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
        reload();
    }

    @Override
    public void onData(Counter data, Request2 request) {
        reload();
    }

    @Override
    public void onError(ServiceException e) {
    }

    private void reload() {
        if (receivers != null) {
            receivers.addresses.clear();
            receivers.pageNo = 1;
            receivers.loadAddresses();
        } else {
            senders.addresses.clear();
            senders.pageNo = 1;
            senders.loadAddresses();
        }
    }
}
