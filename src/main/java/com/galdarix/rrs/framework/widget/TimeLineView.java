/*
 * Shows a three-step progress track inflated from a layout resource: three step icons, four line
 * segments and three labels. Every constructor calls init, which inflates the layout into this
 * view, finds the child views and applies state 0. setStateProgressVisible then restyles icons,
 * lines and labels for states 0 to 3, and newNode separately builds a standalone icon-and-label
 * column that the caller must place itself.
 */
package com.galdarix.rrs.framework.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.rrs.framework.R;

import java.util.ArrayList;

public class TimeLineView extends LinearLayout {
    /**
     * Step icons; each gets progress_icon_normal as its background once its step is reached and
     * progress_icon_hover otherwise.
     */
    private ImageView mImgStateOne;
    private ImageView mImgStateTwo;
    private ImageView mImgStateThree;
    /**
     * Line segments, coloured by background: timeLine_red once reached, state_line_grey otherwise.
     */
    private ImageView mImgLineLeft;
    private ImageView mImgLineCenterLeft;
    private ImageView mImgLineCenterRight;
    private ImageView mImgLineRight;
    /**
     * Step labels; setStateProgressVisible turns a label black once its step is reached.
     */
    private TextView mTxtStateOne;
    private TextView mTxtStateTwo;
    private TextView mTxtStateThree;

    /**
     * Inputs to invalidateTextPaintAndMeasurements, starting as red text of size 0.
     */
    private String mExampleString;
    private int mExampleColor = Color.RED;
    private float mExampleDimension = 0;
    private Drawable mExampleDrawable;

    private TextPaint mTextPaint;
    /**
     * Results of invalidateTextPaintAndMeasurements: the text width and the font's bottom metric.
     */
    private float mTextWidth;
    private float mTextHeight;

    ArrayList<String> location = new ArrayList<String>();

    public TimeLineView(Context context) {
        super(context);
        init(null, 0);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }


    /**
     * Builds a vertical, centred column holding an icon with the progress_icon_hover image and a
     * label with the given title, and returns it without adding it to this view.
     */
    public View newNode(String title, boolean flag) {

        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER);
        // LayoutParams here is LinearLayout.LayoutParams, inherited through this class, so it fits
        // a LinearLayout parent.
        layout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        ImageView imgView = new ImageView(getContext());
        // The icon is set as the image, not the background, so setStateProgressVisible never
        // restyles nodes made here.
        imgView.setImageResource(R.drawable.progress_icon_hover);
        // Plain ViewGroup params; LinearLayout.addView converts them to its own LayoutParams type
        // when the view is added.
        ViewGroup.LayoutParams lp2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgView.setLayoutParams(lp2);
        layout.addView(imgView);

        TextView textView = new TextView(getContext());
        ViewGroup.LayoutParams lp1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(lp1);
        textView.setText(title);

        layout.addView(textView);

        return layout;
    }

    private void init(AttributeSet attrs, int defStyle) {

        // attachToRoot is true, so the inflated children become children of this view, which is
        // why the findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.sample_time_line_view, this, true);

        // Each id must exist in the layout with the cast type; a missing id leaves a null field,
        // and setStateProgressVisible then throws NullPointerException.
        mImgStateOne = (ImageView) findViewById(R.id.img_state_one);
        mImgStateTwo = (ImageView) findViewById(R.id.img_state_two);
        mImgStateThree = (ImageView) findViewById(R.id.img_state_three);

        mImgLineLeft = (ImageView) findViewById(R.id.img_line_left);
        mImgLineCenterLeft = (ImageView) findViewById(R.id.img_line_center_left);
        mImgLineCenterRight = (ImageView) findViewById(R.id.img_line_center_right);
        mImgLineRight = (ImageView) findViewById(R.id.img_line_right);

        mTxtStateOne = (TextView) findViewById(R.id.txt_state_one);
        mTxtStateTwo = (TextView) findViewById(R.id.txt_state_two);
        mTxtStateThree = (TextView) findViewById(R.id.txt_state_three);

        // Start with no step reached: all icons hover and all lines grey.
        setStateProgressVisible(0);


    }


    /*
    设置进度条状态。
     */
    public void setStateProgressVisible(int state) {

        // State n marks the first n steps as reached; any value outside 0 to 3 changes nothing.
        // Example: state 2 makes icons one and two normal and icon three hover, colours the left,
        // centre-left and centre-right lines red while the right line stays grey, and turns labels
        // one and two black.
        switch (state) {
            case 0:
                mImgStateOne.setBackgroundResource(R.drawable.progress_icon_hover);
                // Colours are resolved from resources on each call, so changing the colour
                // resources changes the track.
                mImgLineLeft.setBackgroundColor(getResources().getColor(R.color.state_line_grey));
                mImgStateTwo.setBackgroundResource(R.drawable.progress_icon_hover);
                mImgLineCenterLeft.setBackgroundColor(getResources().getColor(R.color.state_line_grey));
                mImgLineCenterRight.setBackgroundColor(getResources().getColor(R.color.state_line_grey));
                mImgStateThree.setBackgroundResource(R.drawable.progress_icon_hover);
                mImgLineRight.setBackgroundColor(getResources().getColor(R.color.state_line_grey));
                break;
            case 1:
                mImgStateOne.setBackgroundResource(R.drawable.progress_icon_normal);
                mImgLineLeft.setBackgroundColor(getResources().getColor(R.color.timeLine_red));
                mImgStateTwo.setBackgroundResource(R.drawable.progress_icon_hover);
                mImgLineCenterLeft.setBackgroundColor(getResources().getColor(R.color.state_line_grey));
                mImgLineCenterRight.setBackgroundColor(getResources().getColor(R.color.state_line_grey));
                mImgStateThree.setBackgroundResource(R.drawable.progress_icon_hover);
                mImgLineRight.setBackgroundColor(getResources().getColor(R.color.state_line_grey));
                // Label colours are only ever set to black, so going back to a lower state keeps
                // whatever colour the labels already have.
                mTxtStateOne.setTextColor(Color.BLACK);
                break;
            case 2:
                mImgStateOne.setBackgroundResource(R.drawable.progress_icon_normal);
                mImgLineLeft.setBackgroundColor(getResources().getColor(R.color.timeLine_red));
                mImgStateTwo.setBackgroundResource(R.drawable.progress_icon_normal);
                mImgLineCenterLeft.setBackgroundColor(getResources().getColor(R.color.timeLine_red));
                mImgLineCenterRight.setBackgroundColor(getResources().getColor(R.color.timeLine_red));
                mImgStateThree.setBackgroundResource(R.drawable.progress_icon_hover);
                mImgLineRight.setBackgroundColor(getResources().getColor(R.color.state_line_grey));
                mTxtStateOne.setTextColor(Color.BLACK);
                mTxtStateTwo.setTextColor(Color.BLACK);
                break;
            case 3:
                mImgStateOne.setBackgroundResource(R.drawable.progress_icon_normal);
                mImgLineLeft.setBackgroundColor(getResources().getColor(R.color.timeLine_red));
                mImgStateTwo.setBackgroundResource(R.drawable.progress_icon_normal);
                mImgLineCenterLeft.setBackgroundColor(getResources().getColor(R.color.timeLine_red));
                mImgLineCenterRight.setBackgroundColor(getResources().getColor(R.color.timeLine_red));
                mImgStateThree.setBackgroundResource(R.drawable.progress_icon_normal);
                mImgLineRight.setBackgroundColor(getResources().getColor(R.color.timeLine_red));
                mTxtStateOne.setTextColor(Color.BLACK);
                mTxtStateTwo.setTextColor(Color.BLACK);
                mTxtStateThree.setTextColor(Color.BLACK);
                break;
        }
    }


    /**
     * Applies the size and colour fields to mTextPaint, then measures mExampleString. mTextPaint
     * must be created first and mExampleString must be non-null, as Paint.measureText throws
     * IllegalArgumentException for null text.
     */
    private void invalidateTextPaintAndMeasurements() {
        mTextPaint.setTextSize(mExampleDimension);
        mTextPaint.setColor(mExampleColor);
        mTextWidth = mTextPaint.measureText(mExampleString);

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // FontMetrics.bottom is the greatest distance below the baseline, so this height excludes
        // the part above the baseline.
        mTextHeight = fontMetrics.bottom;
    }


}
