package com.galdarix.rrs.mecv.client.home;

import unnamed.ApkDownloader;
import unnamed.ChoiceDialog;
import unnamed.DownloadTypes;
import unnamed.Polarity;

/**
 * Positive button of the warning dialog: starts the download once the user accepts.
 */
class WhatsAppInstallClickListener implements ChoiceDialog.DialogButtonListener {
    final WhatsAppCheckClickListener parent;

    WhatsAppInstallClickListener(WhatsAppCheckClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(ChoiceDialog dialog, Polarity which) {
        // The activity is reached through the check listener and the promo callback. The version
        // is read from homeInfo when the button is clicked.
        ApkDownloader.Task apkDownloader =
                new ApkDownloader.Task(parent.parent.activity, DownloadTypes.Type2.WHATSAPP_APK, parent.parent.activity.homeInfo.getVersion());
        apkDownloader.execute();
    }
}
