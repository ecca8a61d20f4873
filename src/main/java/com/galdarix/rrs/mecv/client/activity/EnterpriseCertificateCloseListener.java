/*
 * Closes the activity's photoDialog when the bound view is clicked; photoDialog must already
 * exist, or the click throws NullPointerException.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

class EnterpriseCertificateCloseListener implements View.OnClickListener
{
    final EnterpriseCertificateActivity activity;

    EnterpriseCertificateCloseListener(EnterpriseCertificateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        this.activity.photoDialog.dismiss();
    }
}
