/*
 * One car-type option. It inflates layout_item_car into itself, shows the Params name, and on
 * selection switches the icon, the text color and the underline's margin, height and background.
 * setCarType must run before setSelected, since setSelected reads the icons from mCarType.
 * setCarType then calls setSelected(false), so each new type starts unselected.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.rrs.mecv.client.R;

import unnamed.Params;
import com.galdarix.rrs.framework.widget.DensityUtils;

/**
 * <code>CarView</code>
 *
 *  车辆类型
 *
 */
public class CarView extends FrameLayout{
    private Params mCarType;
    private ImageView ivCarType;
    private TextView tvCarRightIcon;
    private TextView tvCarType;
    private ImageView img_seletor_line;
    public Params getCarType() {
        return this.mCarType;
    }

    public CarView setCarType(Params carType) {
        this.mCarType = carType;
        this.tvCarType.setText(carType.getPName());
        setSelected(false);
        return this;
    }
    /**
     * Mirrors the last value given to setSelected.
     */
    private boolean isSelected = false;

    public CarView(Context context) {
        super(context);
        init(null, 0);
    }

    public CarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflated with attachToRoot true, so the inflated views become children of this
        // FrameLayout before findViewById runs.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_item_car, this, true);

        this.ivCarType = (ImageView) findViewById(R.id.iv_car_type);
        this.tvCarRightIcon = (TextView) findViewById(R.id.tv_car_right_icon);
        this.tvCarType = (TextView) findViewById(R.id.tv_car_type);
        this.img_seletor_line = (ImageView) findViewById(R.id.img_seletor_line);
        // Sets the underline color once at construction; the unselected branch sets the same color
        // again.
        img_seletor_line.setBackgroundColor(Color.parseColor("#df574b"));
    }


    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
        // The selected branch shows the selected icon and a drawable line with a 10.5 dp top
        // margin and wrapped height.
        if (selected) {
            ivCarType.setImageResource(this.mCarType.getSelectedIcon());
            tvCarType.setTextColor(getResources().getColor(R.color.color_carry));
            LinearLayout.LayoutParams layoutParams2  = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            layoutParams2.setMargins(0,DensityUtils.dpToPx(getContext(),10.5f),0,0);
            img_seletor_line.setLayoutParams(layoutParams2);
            img_seletor_line.setBackgroundResource(R.drawable.line1);
        } else {
            // Deselecting also hides the top description, so a badge set while selected
            // disappears.
            ivCarType.setImageResource(this.mCarType.getUnselectedIcon());
            setCarTopDesc("");
            tvCarType.setTextColor(getResources().getColor(R.color.font_light));
            LinearLayout.LayoutParams layoutParams2  = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            // When unselected, the line becomes a 0.5 dp tall bar of plain color with a 16 dp top
            // margin.
            layoutParams2.setMargins(0,DensityUtils.dpToPx(getContext(),16.0f),0,0);
            layoutParams2.height = DensityUtils.dpToPx(getContext(),0.5f);
            img_seletor_line.setLayoutParams(layoutParams2);
            img_seletor_line.setBackgroundColor(Color.parseColor("#df574b"));
        }
    }

    public void setCarTopDesc(String str) {
        // Null or empty text hides the badge with GONE, which frees its space; any other text
        // shows it.
        if (TextUtils.isEmpty(str)) {
            tvCarRightIcon.setVisibility(GONE);
        } else {
            tvCarRightIcon.setVisibility(VISIBLE);
            tvCarRightIcon.setText(str);
        }
    }
}
