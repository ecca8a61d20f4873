// Stand-in for the Alipay payment SDK (a billing service that takes no payment here).
// Every order is answered as not paid (status 6001) unless a test has set it to pay with setPaid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /**
     * Test hook, for tests only: whether orders are answered as paid.
     */
    public static void setPaid(boolean paid) {
        PayTask.paid = paid;
    }

    /**
     * Answers in the form resultStatus={..};memo={..};result={..}; a paid answer echoes the order.
     */
    public String pay(String orderInfo, boolean showLoading) {
        if (paid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={not paid};result={}";
    }
}
