/*
 * Opens the soft keyboard for the wallet amount field when the timer runs. It gets the input
 * method service from that field's context and passes no flags to showSoftInput.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class WalletShowKeyboardTask extends TimerTask {
    final MyWalletActivity activity;

    WalletShowKeyboardTask(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputMethodManager inputManager =
                (InputMethodManager) activity.et_money_input.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.showSoftInput(activity.et_money_input, 0);
    }
}
