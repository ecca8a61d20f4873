package com.galdarix.rrs.mecv.client.home;

import android.text.TextUtils;

import unnamed.CallResult;
import unnamed.ChoiceDialog;
import unnamed.Counter;
import unnamed.DialogFactory;
import unnamed.Request2;
import unnamed.ServiceException;
import unnamed.UpdateInfo;
import unnamed.VersionUtils;

/**
 * Stores the update info on the activity and prepares an update dialog when a newer version is
 * offered.
 */
class PromoCallback implements CallResult.ResultListener {
    final HomePagerActivity activity;

    PromoCallback(HomePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long progress, long total, boolean done) {

    }

    @Override
    public void onSuccess(Object data) {
        // Assigned even when null, so later handlers read the latest result from
        // activity.homeInfo.
        activity.homeInfo = (UpdateInfo) data;
        if (activity.homeInfo != null) {
            // Both a non-empty URL and a version newer than the installed one are required.
            // Otherwise no dialog is built.
            if (!TextUtils.isEmpty(activity.homeInfo.getUrl()) &&
                    VersionUtils.isNewerThanInstalled(activity, activity.homeInfo.getVersion())) {
                ChoiceDialog.ContextSource createUpdateDialog =
                        DialogFactory.createUpdateDialog(activity, activity.homeInfo.getVersion());
                ChoiceDialog whatsAppDialog = createUpdateDialog.build();
                // The positive button goes through the install check before downloading.
                whatsAppDialog.setPositiveListener(new WhatsAppCheckClickListener(this));
            }
        }
    }

    @Override
    public void onError(ServiceException error) {

    }

    @Override
    public void onData(Counter counter, Request2 request) {

    }

    @Override
    public void onComplete() {

    }
}
