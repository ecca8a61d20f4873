/*
 * Reacts to the "com.galdarix.rrs.user.receiver.status" broadcast by querying the server for the
 * order it carries; through OrderQueryCallback it shows a dialog when no driver took the order.
 * The dialog hands the same CarOrder to ReOrderClickListener, which submits it again, and to
 * AbortOrderClickListener, which stops its watchdog.
 */
package com.galdarix.rrs.mecv.client.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.WindowManager;

import com.galdarix.rrs.framework.utils.DateUtils;
import com.galdarix.rrs.framework.widget.IosDialog;
import com.galdarix.rrs.mecv.MyApp;
import com.galdarix.rrs.mecv.client.R;

import java.util.Date;

import unnamed.CarOrder;
import unnamed.OrderInfo2;
import unnamed.RequestBuilder;

public class OrderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Without the permission the broadcast is only logged. With it, any action other than the
        // status one throws UnsupportedOperationException.
        if (context.checkCallingOrSelfPermission("com.galdarix.rrs.mecv.permission") == PackageManager.PERMISSION_GRANTED) {
            if ("com.galdarix.rrs.user.receiver.status".equals(intent.getAction())) {
                // The extra named "orderId" holds the whole CarOrder; only its id is sent, as the
                // single "orderIds" parameter of service "302013".
                CarOrder order = (CarOrder) intent.getSerializableExtra("orderId");
                RequestBuilder requestBuilder = new RequestBuilder(new OrderQueryCallback(this, order, context));

                requestBuilder.setResponseClass(OrderInfo2.class);
                requestBuilder.setPost();
                requestBuilder.addParam("orderIds", order.getOrderId());
                requestBuilder.setServiceCode("302013");
                MyApp.getInstance().addToRequestQueue(requestBuilder);
            } else {
                throw new UnsupportedOperationException("not support action " + intent.getAction());
            }

        } else {
            logPermissionError();
        }
    }

    final void showNoDriverDialog(CarOrder order, Context context) {
        IosDialog.Builder builder = new IosDialog.Builder(context);
        builder.setMessage(R.string.order_no_driver_accept);
        // submitDate must be a decimal string of epoch milliseconds, or Long.parseLong throws
        // before the dialog is built.
        builder.setTitle("下单时间:" + DateUtils.format(new Date(Long.parseLong(order.getSubmitDate())),
                "yyyy-MM-dd HH:mm:ss"));
        builder.setNegativeButton(R.string.re_order, new ReOrderClickListener(this, order, context))
                .setPositiveButton(R.string.abort_order, new AbortOrderClickListener(this, order));
        IosDialog dialog = builder.create();
        // The system alert type lets a dialog built on a receiver's non-Activity context be shown.
        // Touching outside is disabled, so the user must pick re-order or abort.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void logPermissionError() {
        Log.d("OrderReceiver", "error ,permission not supported");
    }
}
