/*
 * A dialog button listener that opens the login screen from the driver detail activity and then
 * dismisses the dialog; the driver detail activity stays on the back stack.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.galdarix.rrs.mecv.client.account.LoginActivity;

class LoginRedirectListener implements DialogInterface.OnClickListener {
    final CommonDriverDetail activity;

    LoginRedirectListener(CommonDriverDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
