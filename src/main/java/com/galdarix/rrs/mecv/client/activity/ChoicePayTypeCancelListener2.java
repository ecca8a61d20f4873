/*
 * Dialog button handler that sends the pay-type screen back to its order through backToOrder, then
 * dismisses the clicked dialog.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class ChoicePayTypeCancelListener2 implements DialogInterface.OnClickListener {
    final ChoicePayTypeActivity activity;
    ChoicePayTypeCancelListener2(ChoicePayTypeActivity choicePayTypeActivity) {
        activity = choicePayTypeActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.backToOrder();
        dialog.dismiss();
    }
}
