/*
 * Forwards a cancel-button click to the builder's negative listener with BUTTON_NEGATIVE; it does
 * not dismiss, so that listener must dismiss if needed.
 */
package com.galdarix.rrs.framework.widget;

import android.content.DialogInterface;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {
    final IosDialog.Builder builder;
    final IosDialog dialog;

    NegativeClickListener(IosDialog.Builder builder, IosDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the builder at click time, so it must still be non-null when
        // the button is pressed.
        builder.negativeListener.onClick(dialog,
                DialogInterface.BUTTON_NEGATIVE);
    }
}
