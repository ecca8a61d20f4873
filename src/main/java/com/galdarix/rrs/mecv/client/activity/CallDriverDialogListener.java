/*
 * Dialog button handler that calls a stored phone number through the activity held by
 * MyCommonCallDriverListener, then closes the dialog.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

// MyCommonCallDriverListener
class CallDriverDialogListener implements DialogInterface.OnClickListener {
    final MyCommonCallDriverListener context;
    private final String phone;

    CallDriverDialogListener(MyCommonCallDriverListener myCommonCallDriverListener, String phone) {
        this.context=myCommonCallDriverListener;
        this.phone=phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ACTION_CALL dials straight away, without the dialer screen, and needs the CALL_PHONE
        // permission. The number is appended after "tel:" unformatted.
        this.context.activity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.phone)));
        dialog.dismiss();
    }
}
