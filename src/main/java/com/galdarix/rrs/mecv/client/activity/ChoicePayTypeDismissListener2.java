/*
 * Dismisses the dialog for ChoicePayTypeActivity whichever button was pressed. Nothing else on the
 * activity is touched.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

// ChoicePayTypeActivity


class ChoicePayTypeDismissListener2 implements DialogInterface.OnClickListener {
    final ChoicePayTypeActivity activity;

    ChoicePayTypeDismissListener2(ChoicePayTypeActivity choicePayTypeActivity) {
        this.activity=choicePayTypeActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
