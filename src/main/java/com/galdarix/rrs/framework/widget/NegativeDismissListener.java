/*
 * Click handler used on the cancel button when no negative listener is set; a click only dismisses
 * the dialog.
 */
package com.galdarix.rrs.framework.widget;

import android.view.View;

class NegativeDismissListener implements View.OnClickListener {
    final IosDialog.Builder builder;
    final IosDialog dialog;

    NegativeDismissListener(IosDialog.Builder builder, IosDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
