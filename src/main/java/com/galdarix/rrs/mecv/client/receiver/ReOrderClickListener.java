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

        requestBuilder.put("orderId", order.getOrderId());
        requestBuilder.put("userId", UserAccount.getInstance().getUserId());
        requestBuilder.put("productType", order.getProductType());
        requestBuilder.put("takeType", order.getTakeType());
        requestBuilder.put("custId", UserAccount.getInstance().getCompanyId());
        requestBuilder.put("carId", order.getCarId());
        requestBuilder.setTransactionCode("302030");
        requestBuilder.setErrorCallback(new ErrorToastCallback(this));
        requestBuilder.setResultClass(CarOrder.class);

        MyApp.getInstance().execute(requestBuilder, "new order");
    }
}
