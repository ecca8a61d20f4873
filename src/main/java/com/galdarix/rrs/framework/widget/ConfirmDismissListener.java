/*
 * Click handler that IosDialog.Builder installs on the confirm button when no positive listener is
 * set; a click only dismisses the dialog.
 */
package com.galdarix.rrs.framework.widget;

import android.view.View;

class ConfirmDismissListener implements View.OnClickListener {
    final IosDialog.Builder builder;
    final IosDialog dialog;

    ConfirmDismissListener(IosDialog.Builder builder, IosDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
