package com.galdarix.rrs.mecv.client.activity;

import unnamed.ActionSheet;

/**
 * ActionSheet callback that only keeps a reference to the activity.
 */
class UploadBussLicenseCallback implements ActionSheet.Callback {

	final UploadBussLicenseActivity activity;

	UploadBussLicenseCallback(UploadBussLicenseActivity activity) {
		this.activity = activity;
	}

}
