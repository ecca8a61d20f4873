/*
 * Rewrites the notify text with how many drivers were reached, using the activity's waitSeconds as
 * the count.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

class SingleDriverNotifyHandler extends Handler {
    final SingleDriverInActivity activity;

    SingleDriverNotifyHandler(SingleDriverInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Messages with any other what value are ignored.
        if (msg.what == -1) {
            String waiting = "已经发给" + activity.waitSeconds + "位司机";
            SpannableString countNumberStr = new SpannableString(waiting);

            // Highlight the leading words and the driver count in red bold
            countNumberStr.setSpan(new ForegroundColorSpan(Color.parseColor("#df574b")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // With waitSeconds 12 the text is 已经发给12位司机: 给 is at index 3 and 位 at index 6, so this
            // span covers indexes 4 to 6, the digits. The first span covers the two leading
            // characters.
            countNumberStr.setSpan(new ForegroundColorSpan(Color.parseColor("#df574b")), waiting.indexOf("给") + 1, waiting.indexOf("位"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            // The bold spans use the same two ranges as the colour spans above.
            countNumberStr.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            countNumberStr.setSpan(new StyleSpan(Typeface.BOLD), waiting.indexOf("给") + 1, waiting.indexOf("位"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            activity.tvNotifyDriver.setText(countNumberStr);

        }

    }
}
