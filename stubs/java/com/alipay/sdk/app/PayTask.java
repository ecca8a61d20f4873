// Stand-in for the Alipay payment SDK (a billing service that takes no payment here).
// Every order is answered as not paid (status 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers in the form resultStatus={..};memo={..};result={..}.
     */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={not paid};result={}";
    }
}
