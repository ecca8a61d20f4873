/*
 * Positive button of the Wi-Fi warning dialog. It starts the same APK download task as the parent
 * listener, using the parent's host activity and request URL, without checking the network again.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.ApkDownloader;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.DownloadTypes;
import com.afollestad.materialdialogs.DialogAction;

class WhatsAppInstallRetryListener implements MaterialDialog.SingleButtonCallback {

	final WhatsAppInstallClickListener parent;

	WhatsAppInstallRetryListener(WhatsAppInstallClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		new ApkDownloader.DownloadTask(parent.host.activity, DownloadTypes.DownloadType.WHATSAPP_APK, parent.request.getUrl()).execute();
	}
}
