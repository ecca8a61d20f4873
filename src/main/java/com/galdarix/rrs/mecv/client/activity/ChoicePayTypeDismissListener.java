/*
 * Handles a dialog button by dismissing only the clicked dialog; the activity it holds stays open
 * and is left untouched.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class ChoicePayTypeDismissListener implements DialogInterface.OnClickListener{
    final ChoicePayTypeActivity activity;

    ChoicePayTypeDismissListener(ChoicePayTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
