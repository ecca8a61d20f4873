/*
 * Order header that shows either a three-step timeline or a single status icon with text, chosen
 * by the mode passed to init. init swaps in the layout for that mode, binds its views and nulls
 * the other mode's references. After that, setTimeLineStatus or setOrderStatus paints the bound
 * views. The constructors inflate nothing, so init must be called with the matching mode before
 * either setter is used; calling the setter for the other mode reaches a null view.
 */
package com.galdarix.rrs.framework.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.rrs.framework.R;

import java.util.ArrayList;

public class OrderHeadView extends LinearLayout {
    private ImageView mImgStateOne;
    private ImageView mImgStateTwo;
    private ImageView mImgStateThree;

    private TextView mTxtStateOne;
    private TextView mTxtStateTwo;
    private TextView mTxtStateThree;

    private ImageView mImgLineLeft;
    private ImageView mImgLineCenterLeft;
    private ImageView mImgLineCenterRight;
    private ImageView mImgLineRight;

    ImageView ivOrderStatus;
    TextView tvOrderStatus;

    ArrayList<String> location = new ArrayList<>();


    /**
     * Modes accepted by init: no status shows nothing, timeline uses the three-step layout, and
     * status uses the icon-and-text layout.
     */
    public static final int HEAD_TYPE_NO_STATUS = 0;
    public static final int HEAD_TYPE_TIMELINE = 1;
    public static final int HEAD_TYPE_STATUS = 2;
    /**
     * Starts at no status, so init(HEAD_TYPE_NO_STATUS) on a new view returns without inflating
     * anything.
     */
    private int viewType = HEAD_TYPE_NO_STATUS;

    public OrderHeadView(Context context) {
        super(context);
    }

    public OrderHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(int viewType) {
        // Repeating the current mode keeps the existing views and their painted state, so the
        // timeline is not reset to step zero.
        if (this.viewType == viewType) {
            return;
        }
        this.viewType = viewType;
        // Clears the previous layout so that only one mode's views are attached. Passing
        // HEAD_TYPE_NO_STATUS from another mode ends here with no children; neither branch below
        // runs, so the previous mode's view references stay set.
        removeAllViews();

        if (viewType == HEAD_TYPE_TIMELINE) {
            // 设置为null之后viewType写反，直接崩溃
            tvOrderStatus = null;
            ivOrderStatus = null;

            LayoutInflater.from(getContext()).inflate(R.layout.sample_time_line_view, this, true);
            this.mImgStateOne = ((ImageView) findViewById(R.id.img_state_one));
            this.mImgStateTwo = ((ImageView) findViewById(R.id.img_state_two));
            this.mImgStateThree = ((ImageView) findViewById(R.id.img_state_three));
            this.mImgLineLeft = ((ImageView) findViewById(R.id.img_line_left));
            this.mImgLineCenterLeft = ((ImageView) findViewById(R.id.img_line_center_left));
            this.mImgLineCenterRight = ((ImageView) findViewById(R.id.img_line_center_right));
            this.mImgLineRight = ((ImageView) findViewById(R.id.img_line_right));
            this.mTxtStateOne = ((TextView) findViewById(R.id.txt_state_one));
            this.mTxtStateTwo = ((TextView) findViewById(R.id.txt_state_two));
            this.mTxtStateThree = ((TextView) findViewById(R.id.txt_state_three));
            // Puts the new timeline in its starting state: every step uses the hover drawable and
            // every line is grey.
            setTimeLineStatus(0);
        } else if (viewType == HEAD_TYPE_STATUS) {
            // Drops the timeline references so they do not point at views that removeAllViews
            // detached.
            mImgLineRight = null;
            mImgLineCenterRight = null;
            mImgLineCenterLeft = null;
            mImgLineLeft = null;
            mImgStateThree = null;
            mImgStateTwo = null;
            mImgStateOne = null;
            mTxtStateThree = null;
            mTxtStateTwo = null;
            mTxtStateOne = null;

            LayoutInflater.from(getContext()).inflate(R.layout.layout_widget_order_status_impl, this, true);
            tvOrderStatus = (TextView) findViewById(R.id.tvOrderStatus);
            ivOrderStatus = (ImageView) findViewById(R.id.ivOrderStatus);
        }

    }

    /**
     * Sets the icon resource and the text together; valid only after init(HEAD_TYPE_STATUS).
     */
    public void setOrderStatus(int statusImg, String text) {
        // No guard: in the wrong mode the views are null and this fails fast.
        if (viewType != HEAD_TYPE_STATUS) {
        }
        ivOrderStatus.setImageResource(statusImg);
        tvOrderStatus.setText(text);
    }

    /**
     * status counts completed steps from 0 to 3. Each case repaints all seven images, so the
     * images do not depend on the previous status, and any other value changes nothing. Text
     * colours are only ever set to black here, so moving from 2 back to 1 leaves the second step's
     * text black.
     */
    public void setTimeLineStatus(int status) {
        // No guard: in the wrong mode the views are null and this fails fast.
        if (viewType != HEAD_TYPE_TIMELINE) {
        }
        switch (status) {
            case 0:
                mImgStateOne.setBackgroundResource(R.drawable.progress_icon_hover);
                mImgLineLeft.setBackgroundColor(getResources().getColor(R.color.state_line_grey));
                mImgStateTwo.setBackgroundResource(R.drawable.progress_icon_hover);
                mImgLineCenterLeft.setBackgroundColor(getResources().getColor(R.color.state_line_grey));
                mImgLineCenterRight.setBackgroundColor(getResources().getColor(R.color.state_line_grey));
                mImgStateThree.setBackgroundResource(R.drawable.progress_icon_hover);
                mImgLineRight.setBackgroundColor(getResources().getColor(R.color.state_line_grey));
                break;
            // Example: status 1 marks step one done with the normal drawable, turns the left line
            // red and makes step one's text black. Everything after it stays hover or grey.
            case 1:
                mImgStateOne.setBackgroundResource(R.drawable.progress_icon_normal);
                mImgLineLeft.setBackgroundColor(getResources().getColor(R.color.timeLine_red));
                mImgStateTwo.setBackgroundResource(R.drawable.progress_icon_hover);
                mImgLineCenterLeft.setBackgroundColor(getResources().getColor(R.color.state_line_grey));
                mImgLineCenterRight.setBackgroundColor(getResources().getColor(R.color.state_line_grey));
                mImgStateThree.setBackgroundResource(R.drawable.progress_icon_hover);
                mImgLineRight.setBackgroundColor(getResources().getColor(R.color.state_line_grey));
                mTxtStateOne.setTextColor(Color.BLACK);
                break;
            // Steps one and two are done, the left and both centre lines are red, and the right
            // line is still grey.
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
            // All steps are done, all four lines are red and all three texts are black.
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
}
