/*
 * Dialog button handler that starts an APK download from the request's URL using the host's
 * activity. When Wi-Fi is not connected, it first shows a warning dialog instead. That dialog's
 * positive button starts the same download through the retry listener, which reads host and
 * request back from this object.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.ApkDownloader;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.DialogFactory;
import unnamed.DownloadRequest;
import unnamed.DownloadTypes;
import com.galdarix.rrs.framework.utils.NetworkUtils;
import com.afollestad.materialdialogs.DialogAction;

class WhatsAppInstallClickListener implements MaterialDialog.SingleButtonCallback {

	final DownloadRequest request;
	final MoreUpdateCallback host;

	WhatsAppInstallClickListener(MoreUpdateCallback host, DownloadRequest request) {
		this.host = host;
		this.request = request;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		// Any connection other than Wi-Fi, such as mobile data, leads to the warning rather than
		// the download.
		if (!NetworkUtils.isWifiConnected(host.activity)) {

			MaterialDialog.Builder source = DialogFactory.createWifiWarningDialog(host.activity);
			source.onPositive(new WhatsAppInstallRetryListener(this));

			source.show();
		} else {
			new ApkDownloader.DownloadTask(host.activity, DownloadTypes.DownloadType.WHATSAPP_APK, request.getUrl()).execute();
		}
	}
}
