/*
 * Reports the outcome of a share action from the invitation screen. Success, failure and cancel
 * each post a toast that is shown even when the app is in the background.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.umeng.socialize.UMShareListener;

import unnamed.SharePlatform;

class InvitationShareListener implements UMShareListener {

    final InvitationPriceActivity activity;

    InvitationShareListener(InvitationPriceActivity invitationPriceActivity) {
        this.activity = invitationPriceActivity;
    }

    public void onResult(SharePlatform platform) {
        ToastUtils.postToastAlways("分享成功啦");
    }

    /**
     * The throwable is not shown or logged; only the failure toast appears.
     */
    public void onError(SharePlatform platform, Throwable throwable) {
        ToastUtils.postToastAlways("分享失败啦");
    }

    public void onCancel(SharePlatform platform) {
        ToastUtils.postToastAlways("分享取消了");
    }
}
