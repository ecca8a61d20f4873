/*
 * Result listener for the update check. A missing result, or one without a URL, is ignored. A
 * version newer than the installed one opens an update dialog whose positive button uses the
 * install listener. Any other version shows a no update toast.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.text.TextUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.DialogFactory;
import unnamed.Request2;
import unnamed.ServiceException;
import unnamed.UpdateInfo;
import unnamed.VersionUtils;

import com.galdarix.rrs.framework.utils.ToastUtils;

class MoreUpdateCallback implements CallResult.ResultListener {

    final MoreActivity activity;
    
    MoreUpdateCallback(MoreActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onProgress(long current, long total, boolean isUpload) {
    }

    @Override
    public void onValue(Object value) {
        UpdateInfo info = (UpdateInfo) value;
        if (info == null || TextUtils.isEmpty(info.getUrl())) {
            return;
        }
        if (VersionUtils.isNewerThanInstalled(this.activity, info.getVersion())) {
            // The listener gets both this callback and the info, so it has the URL that was
            // checked above.
            DialogFactory.createUpdateDialog(this.activity, info.getVersion())
                    .onPositive(new WhatsAppInstallClickListener(this, info)).show();
        } else {
            ToastUtils.postToast("没有更新");
        }
    }

    @Override
    public void onData(Counter status, Request2 requestHeader) {
    }

    @Override
    public void onError(ServiceException error) {
    }

    @Override
    public void onComplete() {
    }
}
