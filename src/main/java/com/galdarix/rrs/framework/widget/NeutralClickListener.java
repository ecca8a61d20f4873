/*
 * Forwards a neutral-button click to the builder's neutral listener with BUTTON_NEUTRAL; it does
 * not dismiss, so that listener must dismiss if needed.
 */
package com.galdarix.rrs.framework.widget;

import android.content.DialogInterface;
import android.view.View;

class NeutralClickListener implements View.OnClickListener {
    final IosDialog.Builder builder;
    final IosDialog dialog;

    NeutralClickListener(IosDialog.Builder builder, IosDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the builder at click time, so it must still be non-null when
        // the button is pressed.
        builder.neutralListener.onClick(dialog,
                DialogInterface.BUTTON_NEUTRAL);
    }
}
