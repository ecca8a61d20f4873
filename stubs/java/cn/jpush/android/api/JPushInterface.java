// Stand-in for the JPush SDK (a push service that needs its servers and a device).
// It answers each alias and tags request with code 0. The action names match the MsgReceiver filter
// in the manifest.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Set;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    public static void init(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        setAliasAndTags(context, alias, null, callback);
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }

    /**
     * Hands a custom message (as the backend pushes it) to the app the way the push service does:
     * the MESSAGE_RECEIVED broadcast, in the app's category, to the app's own receiver.
     */
    public static void deliverMessage(Context context, String message) {
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
