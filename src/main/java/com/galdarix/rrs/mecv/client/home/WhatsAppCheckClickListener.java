/*
 * Positive-button handler of the update dialog: on Wi-Fi it downloads the package at homeInfo's
 * URL right away, and otherwise it shows a Wi-Fi warning whose positive button starts the same
 * download.
 */
package com.galdarix.rrs.mecv.client.home;

import unnamed.ApkDownloader;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.DialogFactory;
import unnamed.DownloadTypes;
import com.afollestad.materialdialogs.DialogAction;
import com.galdarix.rrs.framework.utils.NetworkUtils;

class WhatsAppCheckClickListener implements MaterialDialog.SingleButtonCallback {
    final PromoCallback parent;

    WhatsAppCheckClickListener(PromoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // parent.activity is the home activity held by PromoCallback, and it is the context for
        // both the connectivity check and the download.
        if (!NetworkUtils.isWifiConnected(parent.activity)) {
            MaterialDialog.Builder createWifiDialog = DialogFactory.createWifiWarningDialog(parent.activity);
            // The warning's own listener performs the download, so nothing starts until that
            // dialog is confirmed.
            createWifiDialog.onPositive(new WhatsAppInstallClickListener(this));
            createWifiDialog.show();
        } else {
            // The file URL is read from activity.homeInfo when clicked, so it must still be set
            // then.
            ApkDownloader.DownloadTask apkDownloader =
                    new ApkDownloader.DownloadTask(parent.activity, DownloadTypes.DownloadType.WHATSAPP_APK, parent.activity.homeInfo.getUrl());
            apkDownloader.execute();
        }
    }
}
