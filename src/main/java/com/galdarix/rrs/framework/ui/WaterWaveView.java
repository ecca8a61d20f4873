package com.galdarix.rrs.framework.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that spread from the centre and fade out, like ripples on water. setWaveInfo takes the
 * start radius, the growth per frame and the stroke width (all in dp), the gap between rings (dp)
 * and their colour; startWave runs the animation until the view is detached.
 */
public class WaterWaveView extends View {

    private static final long FRAME_DELAY = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float startRadius;
    private float speed;
    private float spacing;
    private float progress;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            progress += speed;
            if (spacing > 0 && progress >= spacing) {
                progress %= spacing;
            }
            invalidate();
            if (running) {
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public WaterWaveView(Context context) {
        this(context, null);
    }

    public WaterWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setWaveInfo(float startRadius, float speed, float strokeWidth, float spacing, int color) {
        float density = getResources().getDisplayMetrics().density;
        this.startRadius = startRadius * density;
        this.speed = speed * density;
        this.spacing = Math.max(1f, spacing * density);
        paint.setStrokeWidth(strokeWidth * density);
        paint.setColor(color);
        invalidate();
    }

    public void startWave() {
        if (!running) {
            running = true;
            post(frame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (spacing <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        int alpha = paint.getAlpha();
        for (float r = startRadius + progress; r < maxRadius; r += spacing) {
            float fade = maxRadius > startRadius ? (maxRadius - r) / (maxRadius - startRadius) : 0f;
            paint.setAlpha((int) (255 * fade));
            canvas.drawCircle(cx, cy, r, paint);
        }
        paint.setAlpha(alpha);
    }
}
