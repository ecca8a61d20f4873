/*
 * Opens the soft keyboard for the driver phone field when the timer fires.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class ShowKeyboardTask extends TimerTask {
    final CommonDriverAdd owner;
    ShowKeyboardTask(CommonDriverAdd owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // "input_method" is the input method service name. run executes on the Timer's thread, not
        // in a click handler.
        InputMethodManager inputManager = (InputMethodManager)owner.txtTel.getContext().getSystemService("input_method");
        inputManager.showSoftInput(owner.txtTel, 0);
    }
}
