/*
 * Shows the wallet balance from the money request in mywalletTxtMoney.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.NameHolder;
import unnamed.Request2;
import unnamed.ServiceException;

class WalletMoneyCallback implements CallResult.ResultListener {
    final MyWalletActivity activity;

    WalletMoneyCallback(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long amount, long current, boolean indeterminate) {}

    @Override
    public void onError(ServiceException exception) {}

    @Override
    public void onValue(Object value) {
        // A Counter result shows 0.0; any other value is cast to NameHolder and its name is shown
        // as the amount.
        if (value instanceof Counter) {
            Counter counter = new Counter();
            if (counter != null) {
                activity.mywalletTxtMoney.setText("0.0");
            }
        } else {
            // A null value is not a Counter, so it reaches this cast and then fails at getName;
            // other types throw ClassCastException.
            NameHolder nameHolder = (NameHolder) value;
            activity.mywalletTxtMoney.setText(nameHolder.getName());
        }
    }

    @Override
    public void onData(Counter counter, Request2 request) {}

    @Override
    public void onComplete() {}

}
