package com.galdarix.rrs.mecv.client.activity;

import unnamed.Operation;

/**
 * Holds the activity for the Operation callback; it overrides no methods.
 */
class UploadOrgCodeCallback implements Operation.Callback
{
    final UploadOrgCodeActivity activity;

    UploadOrgCodeCallback(UploadOrgCodeActivity activity)
    {
        this.activity = activity;
    }
}
