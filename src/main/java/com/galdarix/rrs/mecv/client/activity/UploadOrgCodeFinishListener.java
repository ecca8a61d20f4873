/*
 * Dismisses the dialog and then finishes the organization code upload activity, so this button
 * closes both the dialog and the screen.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class UploadOrgCodeFinishListener implements DialogInterface.OnClickListener
{
    final UploadOrgCodeActivity activity;

    UploadOrgCodeFinishListener(UploadOrgCodeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        this.activity.finish();
    }
}
