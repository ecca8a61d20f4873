package com.galdarix.rrs.mecv.client.activity;

import unnamed.ApkDownloader;
import unnamed.ChoiceDialog;
import unnamed.DialogFactory;
import unnamed.DownloadRequest;
import unnamed.DownloadTypes;
import unnamed.NetworkUtils;
import unnamed.Polarity;

class WhatsAppInstallClickListener implements ChoiceDialog.DialogButtonListener {

	final DownloadRequest request;
	final MoreUpdateCallback host;

	WhatsAppInstallClickListener(MoreUpdateCallback host, DownloadRequest request) {
		this.host = host;
		this.request = request;
	}

	@Override
	public void onClick(ChoiceDialog dialog, Polarity which) {
		// Off Wi-Fi, a warning dialog appears and the download starts only if the user confirms.
		// On Wi-Fi it starts at once.
		if (!NetworkUtils.isWifiConnected(host.activity)) {

			ChoiceDialog.ContextSource source = DialogFactory.createWifiWarningDialog(host.activity);
			source.setPositiveCallback(new WhatsAppInstallRetryListener(this));

			source.show();
		} else {
			new ApkDownloader.DownloadTask(host.activity, DownloadTypes.FileType.WHATSAPP_APK, request.getUrl()).execute();
		}
	}
}
