/*
 * Opens the soft keyboard for the name field when the timer runs. It gets the input method service
 * from the field's own context and passes no flags to showSoftInput.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class ModifyNameShowKeyboardTask extends TimerTask {
    final ModifyMyNameActivity activity;

    ModifyNameShowKeyboardTask(ModifyMyNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputMethodManager inputManager =
                (InputMethodManager) activity.mName.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.showSoftInput(activity.mName, 0);
    }
}
