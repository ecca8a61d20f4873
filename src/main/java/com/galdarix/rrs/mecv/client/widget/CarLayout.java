/*
 * Horizontal row of car-type options. setCarTypes fills it with one CarView per Params, each with
 * equal weight and this layout as click listener, and keeps weak references to them in cacheView
 * in list order. A click, forceSelectCar or selectDefautCar marks one view selected, clears others
 * and calls the change listener. That listener has to be set beforehand because it is called
 * without a null check. fixedCarType only blocks selection by click.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.Params;

/**
 * <code>CarLayout</code>
 *
 * 车类型选择
 */
public class CarLayout extends LinearLayout implements View.OnClickListener {

    private boolean fixedCarType;

    /**
     * 车类型列表
     */
    private ArrayList<Params> carTypes;

    public interface OnCarTypeChangedListener {
        /**
         * 车型切换回调
         */
        void onCarTypeChanged(Params carType, CarView carView);
    }


    private OnCarTypeChangedListener mOnCarTypeChangedLisenter;


    public CarLayout setOnCarTypeChangedLisenter(OnCarTypeChangedListener mOnCarTypeChangedLisenter) {
        this.mOnCarTypeChangedLisenter = mOnCarTypeChangedLisenter;
        return this;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthMeasureSpec < 800) {
            setMinimumWidth(800);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int mExampleColor = Color.RED;
    private float mExampleDimension = 0;
    private Drawable mExampleDrawable;

    private TextPaint mTextPaint;
    private float mTextWidth;
    private float mTextHeight;
    private String mExampleString;
    private ArrayList<WeakReference<CarView>> cacheView = new ArrayList<>();

    public CarLayout(Context context) {
        super(context);
        init(null, 0);
    }

    public CarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    @TargetApi(11)
    public CarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Replaces all earlier views and the cache. The list must not be null, and an empty list
     * leaves the row empty.
     */
    public CarLayout setCarTypes(ArrayList<Params> list) {
        this.carTypes = list;
        removeAllViews();

        cacheView.clear();
        //刷新车类型标识
        for (Params carType : list) {
            CarView carView = (CarView) LayoutInflater.from(getContext()).inflate(R.layout.layout_carview, null);
            carView.setOnClickListener(this);
            carView.setCarType(carType);
            cacheView.add(new WeakReference<>(carView));

            LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Weight 1 on every child splits the row's width equally among the types.
            params.weight = 1;
            addView(carView, params);
        }

        return this;
    }

    /**
     * 强制设置车类型
     */
    public void forceSelectCar(Params carType) {
        // Stops at the first match, so only views before it are cleared. With A, B and C, forcing
        // B clears A, selects B and leaves C as it was. With no match, every view is cleared and
        // the listener is not called.
        for (WeakReference<CarView> cardViewItem : cacheView) {
            if (carType.equals(cardViewItem.get().getCarType())) {
                cardViewItem.get().setSelected(true);
                mOnCarTypeChangedLisenter.onCarTypeChanged(carType, cardViewItem.get());
                break;
            } else {
                cardViewItem.get().setSelected(false);
            }
        }
    }

    /**
     * 默认选中车型
     */
    public CarView selectDefautCar(Params carType) {
        // Works like forceSelectCar but returns the matching view, or null when no type matches.
        for (WeakReference<CarView> cardViewItem : cacheView) {
            if (carType.equals(cardViewItem.get().getCarType())) {
                cardViewItem.get().setSelected(true);
                mOnCarTypeChangedLisenter.onCarTypeChanged(carType, cardViewItem.get());
                return cardViewItem.get();
            } else {
                cardViewItem.get().setSelected(false);
            }
        }
        return null;
    }

    /**
     * 设置车类型面否可修改
     */
    public void setFixedCarType(boolean fixedCarType) {
        // Affects only clicks; forceSelectCar and selectDefautCar still change the selection.
        this.fixedCarType = fixedCarType;
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Children are laid out left to right; attrs and defStyle are not read.
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onClick(View v) {
        if (fixedCarType) {
            ToastUtils.postToast("您已指定司机");
        } else {
            // Every view still reachable is cleared first, and then the clicked one is selected,
            // leaving only it selected.
            for (WeakReference<CarView> weakRef : cacheView) {
                if (weakRef.get() != null) {
                    weakRef.get().setSelected(false);
                }
            }
            // The cast holds because setCarTypes registers this listener only on CarView children.
            CarView juCarView = (CarView) v;
            juCarView.setSelected(true);
            mOnCarTypeChangedLisenter.onCarTypeChanged(juCarView.getCarType(), juCarView);
        }
    }
}
