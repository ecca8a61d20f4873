/*
 * Click handler used on the neutral button when no neutral listener is set; a click only dismisses
 * the dialog.
 */
package com.galdarix.rrs.framework.widget;

import android.view.View;

class NeutralDismissListener implements View.OnClickListener {
    final IosDialog.Builder builder;
    final IosDialog dialog;

    NeutralDismissListener(IosDialog.Builder builder, IosDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
