package com.galdarix.rrs.framework.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A round avatar with a red message marker at its top right: a plain dot for a count of 0, the
 * count for more; clearMsg hides it.
 */
public class BadgeView extends CircleImageView {

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showMsg;
    private int msgNum;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dotPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMsgnum(int num) {
        msgNum = num;
        showMsg = true;
        invalidate();
    }

    public void clearMsg() {
        showMsg = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showMsg) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = (msgNum > 0 ? 8 : 4) * density;
        float cx = getWidth() - radius;
        float cy = radius;
        canvas.drawCircle(cx, cy, radius, dotPaint);
        if (msgNum > 0) {
            textPaint.setTextSize(10 * density);
            String text = msgNum > 99 ? "99+" : String.valueOf(msgNum);
            canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }
}
