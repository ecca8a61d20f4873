/*
 * Result listener for a MessageFragment that acts only on a delivered value; progress, raw data,
 * error and completion callbacks do nothing.
 */
package unnamed;

class ResultCallback3 implements CallResult.ResultListener {

    final MessageFragment owner;

    ResultCallback3(MessageFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onProgress(long written, long length, boolean isCanceled) {
    }

    @Override
    public void onData(Counter data, Request2 request) {
    }

    /**
     * The value must be an ItemListHolder, or the cast throws; its items are stored on the owner
     * and then passed to the owner's adapter.
     */
    @Override
    public void onValue(Object data) {
        owner.response = (ItemListHolder) data;
        owner.messages = owner.response.getItems();
        owner.adapter.setMessages(owner.messages);

    }

    @Override
    public void onError(ServiceException serviceException) {
    }

    @Override
    public void onComplete() {

    }
}
