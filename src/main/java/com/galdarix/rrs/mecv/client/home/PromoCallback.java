package com.galdarix.rrs.mecv.client.home;

import android.text.TextUtils;

import unnamed.CallResult;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.Counter;
import unnamed.DialogFactory;
import unnamed.Request2;
import unnamed.ServiceException;
import unnamed.UpdateInfo;
import unnamed.VersionUtils;

/**
 * Stores the update info on the activity and shows an update dialog when a newer version is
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
    public void onValue(Object data) {
        // Assigned even when null, so later handlers read the latest result from
        // activity.homeInfo.
        activity.homeInfo = (UpdateInfo) data;
        if (activity.homeInfo != null) {
            // Both a non-empty URL and a version newer than the installed one are required.
            // Otherwise no dialog is shown.
            if (!TextUtils.isEmpty(activity.homeInfo.getUrl()) &&
                    VersionUtils.isNewerThanInstalled(activity, activity.homeInfo.getVersion())) {
                MaterialDialog.Builder createUpdateDialog =
                        DialogFactory.createUpdateDialog(activity, activity.homeInfo.getVersion());
                // The positive button goes through the install check before downloading.
                createUpdateDialog.onPositive(new WhatsAppCheckClickListener(this)).show();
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
