/*
 * Receives JPush broadcasts and acts only on custom messages; every other action is just logged. A
 * custom message is JSON with "header" and "body" objects. A header whose transactionType is
 * "305022" goes to handleOrderPush, which maps the body to an OrderDetail, may rebroadcast it and
 * posts a system notification. Any other message with a body becomes a PlainRecord that may stop
 * the order's watchdog and is rebroadcast in-process. Both paths publish on
 * "com.galdarix.mecv.inapp.order.changed" or its ".new" variant under the extra "pushOrderStatus".
 */
package com.galdarix.rrs.mecv.client.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.bluelinelabs.logansquare.JsonMappers;
import com.galdarix.rrs.mecv.MyApp;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.activity.OrderDetailActivity;
import com.galdarix.rrs.mecv.client.service.WatchDog;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.OrderDetail;
import unnamed.PlainRecord;

/**
 * 自定义接收器
 */
public class MsgReceiver extends BroadcastReceiver {

    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or one without an action is dropped before anything else, since every
        // branch below dispatches on the action.
        if (intent == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " +
                    bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            handleCustomMessage(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Notification id and connection state are stored as int and boolean, so typed getters
            // are used; getString would return null for them.
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));

            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));

            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // The extra is a JSON string. An empty one is skipped, and otherwise each
                // top-level key becomes its own line, e.g. {"a":1,"b":"x"} gives "[a - 1]" and "[b
                // - x]". A JSON error is logged and the loop goes on to the next key.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it =  json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void handleCustomMessage(Context context, Bundle bundle) {
        String msg = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        try {
            // Any failure here, such as invalid JSON or a non-numeric status, is caught below and
            // only printed, so a bad message causes no broadcast and no watchdog change.
            JSONObject msgJson = new JSONObject(msg);
            JSONObject header = msgJson.optJSONObject("header");
            JSONObject body = msgJson.optJSONObject("body");

            // The header is checked first. A "305022" transactionType hands the whole raw string
            // to handleOrderPush, which parses it again; any other message with a body is handled
            // as a plain status record.
            if (header != null && "305022".equals(header.optString("transactionType"))) {
                handleOrderPush(context, msg);
            } else if (body != null) {
                PlainRecord pushOrderStatus = JsonMappers.parse(body.toString(), PlainRecord.class);

                // Both sides are compared as integers, so leading zeros don't matter: status "02"
                // parses to 2 and stops the watchdog, while "01" parses to 1 and leaves it
                // running.
                if (Integer.parseInt(pushOrderStatus.getStatus()) >= Integer.parseInt("2")) {
                    WatchDog.stopWatchDog(pushOrderStatus.getOrderId());
                }

                /**
                 * 将收到的消息通知到对应的角色页面，更新UI
                 */
                if ("02".equals(pushOrderStatus.getStatus())) {
                    // Only the exact string "02" is also sent on the older action; "2" passes the
                    // numeric check above but fails here, so it reaches only the ".new" action
                    // below.
                    Intent intent0 = new Intent("com.galdarix.mecv.inapp.order.changed");
                    intent0.putExtra("pushOrderStatus", pushOrderStatus);
                    LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent0);
                }
                Intent intent1 = new Intent("com.galdarix.mecv.inapp.order.changed.new");
                intent1.putExtra("pushOrderStatus", pushOrderStatus);
                LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent1);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showOrderNotification(Context context, OrderDetail orderDetail) {
        // Priority 2 is NotificationCompat.PRIORITY_MAX and defaults 1 is DEFAULT_SOUND;
        // auto-cancel removes the notification once it is tapped.
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                context);
        mBuilder.setContentTitle(orderDetail.getTitle()).setContentText(orderDetail.getMsg()).setContentIntent(buildContentIntent(context, orderDetail))
                .setTicker("您收到一条新消息").setWhen(System.currentTimeMillis()).setAutoCancel(true)
                .setOngoing(false).setPriority(2).setDefaults(1)
                .setSmallIcon(R.drawable.ic_small_launcher);
        // The fixed id 10 makes each new notification replace the one still showing instead of
        // stacking.
        mNotificationManager.notify(10, mBuilder.build());
    }

    private void handleOrderPush(Context context, String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            JSONObject body = jsonObject.optJSONObject("body");
            if (body != null) {
                OrderDetail orderDetail = JsonMappers.parse(body.toString(), OrderDetail.class);

                // isCompleteOrder runs before the switch and guarantees a non-empty push type,
                // which keeps the String switch from seeing null. Only push types "80" and "02"
                // broadcast anything.
                if (isCompleteOrder(orderDetail)) {
                    switch (orderDetail.getPushType()) {
                        case "80":
                        // The record puts orderId in name, status in description and PType in
                        // code, so listeners for these broadcasts must read those fields. Type
                        // "80" goes to the older action and "02" to the ".new" one.
                        PlainRecord pushOrderStatus = new PlainRecord();
                        pushOrderStatus.setName(orderDetail.getOrderId());
                        pushOrderStatus.setDescription(orderDetail.getStatus());
                        pushOrderStatus.setCode(orderDetail.getPType());

                        Intent intent = new Intent("com.galdarix.mecv.inapp.order.changed");
                        intent.putExtra("pushOrderStatus", pushOrderStatus);
                        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent);
                        break;

                        case "02":
                        PlainRecord newPushOrderStatus = new PlainRecord();
                        newPushOrderStatus.setName(orderDetail.getOrderId());
                        newPushOrderStatus.setDescription(orderDetail.getStatus());
                        newPushOrderStatus.setCode(orderDetail.getPType());

                        Intent intent0 = new Intent("com.galdarix.mecv.inapp.order.changed.new");
                        intent0.putExtra("pushOrderStatus", newPushOrderStatus);
                        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent0);
                        break;
                    }
                }

                // The notification is posted even when the order is incomplete or its push type
                // matches no case; buildContentIntent decides what a tap opens.
                showOrderNotification(context, orderDetail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private PendingIntent buildContentIntent(Context context, OrderDetail orderDetail) {
        // A tap opens OrderDetailActivity with the OrderDetail under "arg_order_info_lite" only
        // when the order is complete, isOrder is not "0", and either the push type is "80" or
        // hasDriverInfo is "1". Every other case, including null, wraps an empty Intent.
        // FLAG_CANCEL_CURRENT cancels an earlier matching PendingIntent before creating the new
        // one.
        if (orderDetail == null) {
            return PendingIntent.getActivity(context, 1, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        }
        if (!isCompleteOrder(orderDetail)) {
            return PendingIntent.getActivity(context, 1, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        }
        if ("0".equals(orderDetail.getIsOrder())) {
            return PendingIntent.getActivity(context, 1, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        }
        if ("80".equals(orderDetail.getPushType()) || "1".equals(orderDetail.getHasDriverInfo())) {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("arg_order_info_lite", orderDetail);
            return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        return PendingIntent.getActivity(context, 1, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private boolean isCompleteOrder(OrderDetail orderDetail) {
        // Complete means PType, orderId, pushType, userId and createTime are all non-empty and
        // PType is neither "10" nor "03". For example, PType "03" with every field filled is still
        // incomplete.
        return !TextUtils.isEmpty(orderDetail.getPType()) && !TextUtils.isEmpty(orderDetail.getOrderId())
                && !TextUtils.isEmpty(orderDetail.getPushType()) && !TextUtils.isEmpty(orderDetail.getUserId())
                && !TextUtils.isEmpty(orderDetail.getCreateTime()) && !"10".equals(orderDetail.getPType()) && !"03"
                .equals(orderDetail.getPType());
    }
}
