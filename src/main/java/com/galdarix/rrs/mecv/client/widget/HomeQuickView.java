/*
 * Compound view that inflates home_quick_view into itself and shows an icon with a label and an
 * optional red dot. The constructor reads the label, icon and icon size from the HomeQuickView
 * styleable attributes, then init finds the child views and applies those values, so every setter
 * afterwards works on views that init has already found.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.rrs.mecv.client.R;

public class HomeQuickView extends RelativeLayout {

    private TextView tvName;
    private ImageView ivIcon;
    private String name;
    private Drawable icon;
    private float iconWidth;
    private float iconHight;
    private ImageView ivRedPoint;

    public HomeQuickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index 0 to 3 in the styleable's order, and a missing size falls
        // back to 50 pixels. The TypedArray is recycled only after all reads, and init runs last
        // because it needs the values.
        TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.HomeQuickView);
        name = type.getString(0);
        icon = type.getDrawable(1);
        iconWidth = type.getDimension(2, 50);
        iconHight = type.getDimension(3, 50);
        type.recycle();
        init(context);
    }

    /**
     * v takes a View visibility constant such as VISIBLE or GONE; nothing happens if the layout
     * had no red_point view.
     */
    public void setRedPointVisibile(int v) {
        if (null != ivRedPoint) {
            ivRedPoint.setVisibility(v);
        }
    }

    private void init(Context context) {
        inflate(context, R.layout.home_quick_view, this);
        tvName = (TextView) findViewById(R.id.name);
        ivIcon = (ImageView) findViewById(R.id.icon);
        ivRedPoint = (ImageView) findViewById(R.id.red_point);
        tvName.setText(name);
        ivIcon.setImageDrawable(icon);
        // The icon is sized as a square from iconWidth
        LayoutParams layoutParams = (LayoutParams) ivIcon.getLayoutParams();
        layoutParams.width = (int) iconWidth;
        layoutParams.height = (int) iconWidth;
        ivIcon.setLayoutParams(layoutParams);
    }

    /**
     * A null listener is ignored, leaving any listener already on the icon in place.
     */
    public void setToucheListener(OnTouchListener onTouchListener) {
        if (null != onTouchListener) {
            ivIcon.setOnTouchListener(onTouchListener);
        }
    }

    public void setResource(int imgRes, int textColor) {
        ivIcon.setImageResource(imgRes);
        tvName.setTextColor(textColor);
    }

    public void setIconBitmap(Bitmap bitmap) {
        ivIcon.setImageBitmap(bitmap);
    }

    public void setText(String text) {
        tvName.setText(text);
    }

    public void setTextColor(int color) {
        tvName.setTextColor(color);
    }

    public ImageView getIcon() {
        return ivIcon;
    }

    public void setIcon(int imgRes) {
        ivIcon.setImageResource(imgRes);
    }

}
