package com.galdarix.rrs.mecv.client.activity;

import unnamed.ApkDownloader;
import unnamed.ChoiceDialog;
import unnamed.DownloadTypes;
import unnamed.Polarity;

class WhatsAppInstallRetryListener implements ChoiceDialog.DialogButtonListener {

	final WhatsAppInstallClickListener parent;

	WhatsAppInstallRetryListener(WhatsAppInstallClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(ChoiceDialog dialog, Polarity which) {
		// Confirming the Wi-Fi warning starts the same download the parent starts on Wi-Fi.
		new ApkDownloader.DownloadTask(parent.host.activity, DownloadTypes.FileType.WHATSAPP_APK, parent.request.getUrl()).execute();
	}
}
