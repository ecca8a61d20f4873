package com.galdarix.rrs.mecv.client.activity;

import unnamed.ActionSheet;

/**
 * Holds the activity for an ActionSheet callback and declares no methods of its own.
 */
class EnterpriseCertificateCallback implements ActionSheet.Callback {
    final EnterpriseCertificateActivity activity;

    EnterpriseCertificateCallback(EnterpriseCertificateActivity activity) {
        this.activity = activity;
    }
}
