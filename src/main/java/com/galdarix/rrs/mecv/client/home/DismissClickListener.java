/*
 * Button handler that dismisses the clicked dialog and, unlike the city dialog handlers, does not
 * reset cityDialogShown.
 */
package com.galdarix.rrs.mecv.client.home;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final HomePagerActivity activity;

    DismissClickListener(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
