/*
 * Result listener for the re-order request. On success it opens SingleDriverInActivity with the
 * returned order, shows a toast and dismisses the dialog; on error it only shows a toast. It reads
 * the order and context from the ReOrderClickListener that created it.
 */
package com.galdarix.rrs.mecv.client.receiver;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.activity.SingleDriverInActivity;

import unnamed.CallResult;
import unnamed.CarOrder;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class NewOrderResponseCallback implements CallResult.ResultListener {

    NewOrderResponseCallback(ReOrderClickListener owner, DialogInterface dialog) {
        this.reOrderListener = owner;
        this.dialog = dialog;
    }

    final DialogInterface dialog;
    final ReOrderClickListener reOrderListener;

    @Override
    public void onComplete() {

    }

    @Override
    public void onValue(Object value) {
        Log.d("OrderReceiver", "success");
        // The cast matches setResponseClass(CarOrder.class) in ReOrderClickListener. carId and
        // productType are copied from the original order onto the returned one before it is passed
        // to the activity.
        CarOrder carOrder = (CarOrder) value;
        carOrder.setCarId(reOrderListener.order.getCarId());
        carOrder.setProductType(reOrderListener.order.getProductType());
        Intent intent = new Intent(reOrderListener.context, SingleDriverInActivity.class);
        intent.putExtra("order", carOrder);
        // NEW_TASK is required because the context comes from a broadcast receiver, not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        reOrderListener.context.startActivity(intent);
        ToastUtils.postToastAlways("操作成功");
        dialog.dismiss();
    }

    @Override
    public void onData(Counter counter, Request2 request) {
        ToastUtils.postToastAlways("操作成功");
        dialog.dismiss();
    }

    @Override
    public void onProgress(long total, long current, boolean isDownload) {
        
    }

    @Override
    public void onError(ServiceException e) {
        ToastUtils.postToastAlways(e.getErrorCode() + e.getMessage());
    }
}
