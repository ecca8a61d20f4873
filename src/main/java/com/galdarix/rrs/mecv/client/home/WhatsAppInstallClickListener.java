package com.galdarix.rrs.mecv.client.home;

import unnamed.ApkDownloader;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.DownloadTypes;
import com.afollestad.materialdialogs.DialogAction;

/**
 * Positive button of the warning dialog: starts the download once the user accepts.
 */
class WhatsAppInstallClickListener implements MaterialDialog.SingleButtonCallback {
    final WhatsAppCheckClickListener parent;

    WhatsAppInstallClickListener(WhatsAppCheckClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // The activity is reached through the check listener and the promo callback. The file URL
        // is read from homeInfo when the button is clicked.
        ApkDownloader.DownloadTask apkDownloader =
                new ApkDownloader.DownloadTask(parent.parent.activity, DownloadTypes.DownloadType.WHATSAPP_APK, parent.parent.activity.homeInfo.getUrl());
        apkDownloader.execute();
    }
}
