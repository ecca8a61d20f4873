package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.alipay.sdk.app.PayTask;

/**
 * Pays a trade through the Alipay pay service and posts its raw answer to the handler as what 1.
 */
public class AlipayPayer {

    private static String notifyUrl = "";

    private final Activity activity;
    private final Handler handler;

    public AlipayPayer(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public static void setNotifyUrl(String url) {
        notifyUrl = url;
    }

    /**
     * The pay service blocks until the user is done, so it runs on its own thread.
     */
    public void pay(String amount, String tradeNo) {
        final String orderInfo = "out_trade_no=\"" + tradeNo + "\"&total_fee=\"" + amount
                + "\"&notify_url=\"" + notifyUrl + "\"";
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = new PayTask(activity).pay(orderInfo, true);
                handler.sendMessage(handler.obtainMessage(1, result));
            }
        }).start();
    }
}
