/*
 * Click listener that dismisses the DriverTypePop it was built with, whichever view was clicked.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.view.View;

class DriverTypePopCloseListener implements View.OnClickListener {

    final DriverTypePop pop;

    DriverTypePopCloseListener(DriverTypePop pop) {
        this.pop = pop;
    }

    @Override
    public void onClick(View v) {
        pop.dismiss();
    }
}
