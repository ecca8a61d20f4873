/*
 * Handles the re-order button. A click sends service "302030" with the original order's id,
 * product type, take type and car id, plus the current user's id and company id, and expects a
 * CarOrder back. Success goes to NewOrderResponseCallback, which reads this listener's order and
 * context, and request errors go to ErrorToastCallback.
 */
package com.galdarix.rrs.mecv.client.receiver;

import android.content.Context;
import android.content.DialogInterface;

import com.galdarix.rrs.mecv.MyApp;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.CarOrder;
import unnamed.RequestBuilder;

class ReOrderClickListener implements DialogInterface.OnClickListener {
    final OrderReceiver receiver;
    final CarOrder order;
    final Context context;

    ReOrderClickListener(OrderReceiver orderReceiver, CarOrder carOrder, Context context) {
        this.receiver = orderReceiver;
        this.order = carOrder;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        /**
         * 重新下单
         */
        RequestBuilder requestBuilder = new RequestBuilder(new NewOrderResponseCallback(this, dialog));

        requestBuilder.addParam("orderId", order.getOrderId());
        requestBuilder.addParam("userId", UserAccount.getInstance().getUserId());
        requestBuilder.addParam("productType", order.getProductType());
        requestBuilder.addParam("takeType", order.getTakeType());
        requestBuilder.addParam("custId", UserAccount.getInstance().getCompanyId());
        requestBuilder.addParam("carId", order.getCarId());
        requestBuilder.setServiceCode("302030");
        requestBuilder.setErrorListener(new ErrorToastCallback(this));
        requestBuilder.setResponseClass(CarOrder.class);

        MyApp.getInstance().addToRequestQueue(requestBuilder, "new order");
    }
}
