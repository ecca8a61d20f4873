package com.galdarix.rrs.mecv;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * For tests only: the payment service once the user has paid. Until a test sets paid, the stand-in's
 * own unpaid answer stands; then an order is answered as paid (9000), echoing the order.
 */
@Implements(PayTask.class)
public class ShadowPayTask {

    static volatile boolean paid;

    @RealObject
    private PayTask realPayTask;

    @Implementation
    protected String pay(String orderInfo, boolean showLoading) {
        if (!paid) {
            return reflector(PayTaskReflector.class, realPayTask).pay(orderInfo, showLoading);
        }
        return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
    }

    @ForType(PayTask.class)
    interface PayTaskReflector {
        @Direct
        String pay(String orderInfo, boolean showLoading);
    }
}
