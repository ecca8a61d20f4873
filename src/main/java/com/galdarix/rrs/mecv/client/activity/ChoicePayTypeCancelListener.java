/*
 * Closes the dialog for ChoicePayTypeActivity on any button press, whatever the button index. No
 * other state changes.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

// ChoicePayTypeActivity

class ChoicePayTypeCancelListener implements DialogInterface.OnClickListener {
    final ChoicePayTypeActivity activity;

    ChoicePayTypeCancelListener(ChoicePayTypeActivity choicePayTypeActivity) {
        this.activity=choicePayTypeActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
