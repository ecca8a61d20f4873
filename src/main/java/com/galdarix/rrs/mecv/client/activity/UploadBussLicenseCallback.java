package com.galdarix.rrs.mecv.client.activity;

import unnamed.Uploader;

/**
 * Uploader callback that only keeps a reference to the activity.
 */
class UploadBussLicenseCallback implements Uploader.Callback {

	final UploadBussLicenseActivity activity;

	UploadBussLicenseCallback(UploadBussLicenseActivity activity) {
		this.activity = activity;
	}

}
