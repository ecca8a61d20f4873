package com.galdarix.rrs.mecv.client.activity;

import unnamed.ActionSheet;

/**
 * Holds the activity for the ActionSheet callback; it overrides no methods.
 */
class UploadOrgCodeCallback implements ActionSheet.Callback
{
    final UploadOrgCodeActivity activity;

    UploadOrgCodeCallback(UploadOrgCodeActivity activity)
    {
        this.activity = activity;
    }
}
