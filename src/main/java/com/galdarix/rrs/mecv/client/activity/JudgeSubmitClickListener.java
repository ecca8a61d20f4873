/*
 * Checks the length of the review text before the review is submitted.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.framework.utils.ToastUtils;

class JudgeSubmitClickListener implements View.OnClickListener {
    final JudgeActivity activity;

    JudgeSubmitClickListener(JudgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The length is measured after trimming. 101 characters are rejected with a "too long"
        // toast, while 100 characters go through. Text that is empty or only spaces also goes to
        // submitJudge.
        if (!StringUtils.isEmpty(this.activity.owerSugg.getText().toString().trim()) &&this.activity.owerSugg.getText().toString().trim().length() > 100) {
            ToastUtils.postToastAlways("评价内容过长，请删除部分评价信息");
        } else {
            this.activity.submitJudge();
        }
    }
}
