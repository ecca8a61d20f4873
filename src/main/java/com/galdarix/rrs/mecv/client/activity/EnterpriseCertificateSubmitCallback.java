/*
 * Handles the certificate submit result. A non-null result on either success path posts a toast,
 * blanks three cached draft entries and updates and persists the account's user type and status.
 * It then closes the screen. onError and onProgress do nothing, so a failed submit keeps both the
 * screen and the drafts.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.PrefsStore;
import unnamed.Request2;
import unnamed.ServiceException;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.account.UserAccount;

class EnterpriseCertificateSubmitCallback implements CallResult.ResultListener {
    final EnterpriseCertificateActivity activity;

    EnterpriseCertificateSubmitCallback(EnterpriseCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long amount, long current, boolean indeterminate) {
    }

    @Override
    public void onError(ServiceException exception) {
    }

    @Override
    public void onValue(Object value) {
        // A null value counts as no result: nothing is cleared and the activity stays open.
        if (value != null) {
            ToastUtils.postToast("认证申请已提交，结果将以短信和系统消息的形式通知给您，注意查收哦");
            // Clear the cached certificate drafts after a successful submit
            PrefsStore.getInstance(activity.prefsName, activity).putString(EnterpriseCertificateActivity.operationKey, "");
            // Each line fetches the store by the activity's prefsName, so all three keys are
            // blanked through the same named store.
            PrefsStore.getInstance(activity.prefsName, activity).putString(EnterpriseCertificateActivity.orgKey, "");
            PrefsStore.getInstance(activity.prefsName, activity).putString(EnterpriseCertificateActivity.taxKey, "");
            // Each setter has its own persist call, so the user type is saved before the status is
            // set.
            UserAccount.getInstance().setUserType("03").persist();
            UserAccount.getInstance().setStatus("0").persist();
            activity.finish();
        }
    }

    @Override
    public void onData(Counter counter, Request2 request) {
        // Like onValue, this path clears all drafts and sets the account status.
        if (counter != null) {
            ToastUtils.postToast("认证申请已提交，结果将以短信和系统消息的形式通知给您，注意查收哦");
            PrefsStore.getInstance(activity.prefsName, activity).putString(EnterpriseCertificateActivity.operationKey, "");
            PrefsStore.getInstance(activity.prefsName, activity).putString(EnterpriseCertificateActivity.orgKey, "");
            PrefsStore.getInstance(activity.prefsName, activity).putString(EnterpriseCertificateActivity.taxKey, "");
            UserAccount.getInstance().setUserType("03").persist();
            UserAccount.getInstance().setStatus("0").persist();
            // Finishing comes last, after the store and account writes above have run.
            activity.finish();
        }
    }

    @Override
    public void onComplete() {
    }
}
