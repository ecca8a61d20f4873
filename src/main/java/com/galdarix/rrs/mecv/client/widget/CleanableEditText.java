/*
 * EditText whose right compound drawable acts as a clear button. The drawable captured in init is
 * shown only while the text is non-empty, and this is updated on every text change and focus
 * change. A touch released within the drawable's horizontal band empties the text. The class also
 * offers a horizontal shake animation.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

/**
 * <code>CleanableEditText</code>
 *
 * 带有清除按键
 */
public class CleanableEditText extends EditText {
    private Drawable mRightDrawable;
    private boolean isHasFocus;

    public CleanableEditText(Context context) {
        super(context);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The right drawable is captured once, so it must already be set, as from drawableRight in
     * XML. With none, nothing is ever shown and the tap band is empty.
     */
    private void init() {
        //获取EditText的DrawableRight，getCompoundDrawables是根据添加图片的位置，确定取得的是哪一个图片（0,1,2,3  对应左，上，右，下）
        mRightDrawable = getCompoundDrawables()[2];
        //添加焦点变化监听器
        this.setOnFocusChangeListener(new FocusChangeListener());
        //添加文本编辑框内容监听
        this.addTextChangedListener(new ClearTextWatcher());
        //默认设置隐藏图标
        setClearDrawableVisible(false);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is checked, and only its x position. The event always goes on to the
        // superclass, so cursor and focus handling still run.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Example: a width of 300, right padding of 10, and an icon 24 wide with 6 of
                // drawable padding give a total right padding of 40, so an x between 260 and 290
                // clears. When the icon is hidden, both edges are 290 and nothing matches.
                boolean isInnerWidth;
                //控件宽度 - 图标左边到控件右边的间距
                int rightEdge = getWidth() - getTotalPaddingRight();
                //控件宽度 - 控件右侧内边距
                int leftEdge = getWidth() - getPaddingRight();
                //判断点击是否落在右侧图标的宽度范围内
                isInnerWidth = (event.getX() > rightEdge && event.getX() < leftEdge);
                //判断范围
                if (isInnerWidth) {
                    //执行删除功能
                    this.setText("");
                }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 显示隐藏图标
     */
    protected void setClearDrawableVisible(boolean isVisible) {
        // The other three drawables are kept. setCompoundDrawables reuses the icon's existing
        // bounds.
        Drawable right = isVisible ? mRightDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    /**
     * 文本框的监听器
     */
    private class ClearTextWatcher implements TextWatcher {


        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including the setText("") from a tap, which hides the icon
            // again.
            boolean isVisible = getText().toString().length() >= 1;
            setClearDrawableVisible(isVisible);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    private class FocusChangeListener implements OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            //获得焦点
            isHasFocus = hasFocus;
            // Visibility depends only on text length here; the focus value is just stored.
            boolean isVisible = getText().toString().length() >= 1;
            setClearDrawableVisible(isVisible);
        }
    }

    /**
     * 为EditText设置左右晃动动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * 为EditText设置左右晃动动画
     * 默认晃动5次
     */
    public void startShakeAnimation() {
        // Starts at once, unlike setShakeAnimation, which only attaches the animation.
        // shakeAnimation's CycleInterpolator follows a sine curve, so the view swings to both
        // sides and ends back where it started.
        this.startAnimation(shakeAnimation(5));
    }

    /**
     * 晃动动画
     *
     * @param counts 1秒钟晃动多少次  快慢频率
     */
    public Animation shakeAnimation(int counts) {
        //平移动画，偏移10像素
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        //设置晃动频率
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        //设置动画时间
        translateAnimation.setDuration(1000);
        // Moves 10px along the horizontal axis. CycleInterpolator over 1000 ms gives counts swings per
        // second; 5 means one every 200 ms.
        return translateAnimation;
    }

}
