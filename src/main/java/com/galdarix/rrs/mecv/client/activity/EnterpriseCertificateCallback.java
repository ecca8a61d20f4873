package com.galdarix.rrs.mecv.client.activity;

import unnamed.WheelView;

/**
 * Holds the activity for a WheelView callback and declares no methods of its own.
 */
class EnterpriseCertificateCallback implements WheelView.Callback {
    final EnterpriseCertificateActivity activity;

    EnterpriseCertificateCallback(EnterpriseCertificateActivity activity) {
        this.activity = activity;
    }
}
