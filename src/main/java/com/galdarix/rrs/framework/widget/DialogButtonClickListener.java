/*
 * Click handler that forwards a view click to the builder's positiveListener as a BUTTON_POSITIVE
 * press on the given IosDialog; it does not dismiss the dialog itself.
 */
package com.galdarix.rrs.framework.widget;

import android.content.DialogInterface;
import android.view.View;

class DialogButtonClickListener implements View.OnClickListener {
    final IosDialog.Builder listener;
    final IosDialog dialog;

    DialogButtonClickListener(IosDialog.Builder listener, IosDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        listener.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
