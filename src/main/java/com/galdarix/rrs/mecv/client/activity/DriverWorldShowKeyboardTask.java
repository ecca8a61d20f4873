/*
 * Timer task that shows the soft keyboard for the driver world text field, getting the input
 * method service through that field's own context.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

class DriverWorldShowKeyboardTask extends TimerTask {
    
    final DriverWorldActivity activity;
    
    DriverWorldShowKeyboardTask(DriverWorldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputMethodManager inputManager = 
                (InputMethodManager) this.activity.etDriverWorld.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 passes no extra show options.
        inputManager.showSoftInput(this.activity.etDriverWorld, 0);
    }
}
