/*
 * Lists Coupon entries with a single-choice check icon, using the list, inflater and context
 * inherited from AbsBaseAdapter. The selection lives in the static checkedStates list, which holds
 * one flag per coupon: "1" for checked and "0" for unchecked. Each constructor call rebuilds this
 * list, so every instance shares the flags of the adapter built last. toggleSelection changes the
 * flags and redraws. getView forces off any coupon in state "02" or "03", then paints the texts,
 * colors and icon from the coupon's pay type and state codes.
 */
package com.galdarix.rrs.mecv.client.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.mecv.client.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Coupon;

public class CouponAdapter extends AbsBaseAdapter {
    /**
     * getView reads this field, while getCount and the constructor's flag loop use the inherited
     * list.
     */
    private ArrayList<Coupon> coupons;
    private boolean hideCheckBox = false;
    /**
     * Because it is static, every CouponAdapter shares it. Its size must match the coupon count,
     * since toggleSelection and getView index it by position.
     */
    public static List<String> checkedStates;

    public CouponAdapter(Context context, ArrayList<Coupon> coupons) {
        super(context, coupons);
        this.coupons = coupons;
        checkedStates = new ArrayList<String>();
        // One "0" per coupon, so no coupon starts checked. For example, 3 coupons give
        // "0","0","0".
        for (int i = 0; i < list.size(); i++)
            checkedStates.add("0");
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * A position of 0 or more unchecks every other flag and flips its own, so a second click on a
     * checked coupon leaves none checked. A negative position clears all flags. For example, flags
     * "1","0" with toggleSelection(1) become "0","1", and a second toggleSelection(1) gives
     * "0","0". A non-negative position must be below the flag count.
     */
    public void toggleSelection(int position) {
        if (position >= 0) {
            for (int i = 0; i < checkedStates.size(); i++) {
                if (i != position) {
                    checkedStates.set(i, "0");
                }
            }
            if (checkedStates.get(position).equals("0")) {
                checkedStates.set(position, "1");
            } else {
                checkedStates.set(position, "0");
            }
            notifyDataSetChanged();
        } else {
            for (int i = 0; i < checkedStates.size(); i++) {
                checkedStates.set(i, "0");
            }
            notifyDataSetChanged();
        }
    }

    public static class CouponViewHolder {
        public ImageView couponIcon;
        public TextView conditionText;
        public TextView couponText;
        public TextView moneyText;
        public TextView moneyContentText;
        public TextView endTimeText;
        public TextView stateText;
        private TextView symbolText;
        public ImageView checkIcon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder holder;
        if (convertView == null) {
            holder = new CouponViewHolder();
            convertView = inflater.inflate(R.layout.item_coupons, parent, false);
            holder.moneyText = (TextView) convertView.findViewById(R.id.tv_money);
            holder.moneyContentText = (TextView) convertView.findViewById(R.id.tv_money_content);
            holder.endTimeText = (TextView) convertView.findViewById(R.id.tv_end_time);
            holder.stateText = (TextView) convertView.findViewById(R.id.tv_preferentialState);
            holder.symbolText = (TextView) convertView.findViewById(R.id.tv_symbol);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_coupons_status);
            holder.couponIcon = (ImageView) convertView.findViewById(R.id.iv_coupons_color);
            holder.conditionText = (TextView) convertView.findViewById(R.id.couponItem_tiaojian);
            holder.couponText = (TextView) convertView.findViewById(R.id.txt_coupous);
            convertView.setTag(holder);
        } else {
            holder = (CouponViewHolder) convertView.getTag();
        }
        Coupon cu = coupons.get(position);
        // These coupons never stay checked, because their flag is reset on each bind even if
        // toggleSelection set it.
        if (cu.getState().equals("02") || cu.getState().equals("03"))
            checkedStates.set(position, "0");
        if (checkedStates.get(position).equals("0"))
            holder.checkIcon.setImageResource(R.drawable.check_box_icon_normal);
        else
            holder.checkIcon.setImageResource(R.drawable.check_box_icon_pressed);
        // Nothing turns hideCheckBox back to false, so once it is set every later bind hides the
        // icon. INVISIBLE keeps the icon's space in the row.
        if (hideCheckBox)
            holder.checkIcon.setVisibility(View.INVISIBLE);
        else
            holder.checkIcon.setVisibility(View.VISIBLE);
        // Codes "00" to "05" map to fixed labels. Any other code is shown as the raw code itself.
        String payStatus = cu.getPayType();
        if (payStatus.equals("00")) {
            payStatus = "所有支付方式可用";
        } else if (payStatus.equals("01")) {
            payStatus = "仅在线支付可用";
        } else if (payStatus.equals("02")) {
            payStatus = "仅发货人支付可用";
        } else if (payStatus.equals("03")) {
            payStatus = "仅收货人支付可用";
        } else if (payStatus.equals("04")) {
            payStatus = "仅月结支付可用";
        } else if (payStatus.equals("05")) {
            payStatus = "仅余额支付可用";
        }
        holder.couponText.setText(cu.getCouponName());
        holder.conditionText.setText(payStatus);
        // The amount is parsed as an integer and divided with integer division, so "1250" shows
        // 12. A non-numeric amount throws NumberFormatException.
        holder.moneyText.setText(Integer.valueOf(cu.getCouponAmounts()) / 100 + "");
        if (!StringUtils.isEmpty(cu.getUsingConditions())){
            holder.moneyContentText.setText(cu.getUsingConditions());
        }else{
            holder.moneyContentText.setText("");
        }
        // Shows the first 10 characters of the end date, so the date string needs at least 10
        // characters or substring throws.
        holder.endTimeText.setText(cu.getEndDate().substring(0, 10));
        holder.stateText.setText(cu.getState());
        // State "01" gets the coupons icon and colored text. "02" and every other state get the
        // gray icon and a8a8a8 text and differ only in the label. Each branch sets the color of
        // all six text views and the icon, so a recycled row keeps nothing from its previous
        // coupon.
        if (cu.getState().equals("01")) {
            holder.couponIcon.setImageResource(R.drawable.coupons);
            holder.stateText.setText("未使用");
            holder.couponText.setTextColor(context.getResources().getColor(
                    R.color.colorline));
            holder.moneyText.setTextColor(context.getResources().getColor(
                    R.color.dd584f));
            holder.moneyContentText.setTextColor(context.getResources().getColor(
                    R.color.c606368));
            holder.endTimeText.setTextColor(context.getResources().getColor(
                    R.color.dd584f));
            holder.stateText.setTextColor(context.getResources().getColor(
                    R.color.dd584f));

            holder.symbolText.setTextColor(context.getResources().getColor(
                    R.color.dd584f));
        } else if (cu.getState().equals("02")) {
            holder.moneyText.setTextColor(context.getResources().getColor(
                    R.color.a8a8a8));
            holder.moneyContentText.setTextColor(context.getResources().getColor(
                    R.color.a8a8a8));
            holder.endTimeText.setTextColor(context.getResources().getColor(
                    R.color.a8a8a8));
            holder.stateText.setTextColor(context.getResources().getColor(
                    R.color.a8a8a8));
            holder.symbolText.setTextColor(context.getResources().getColor(
                    R.color.a8a8a8));
            holder.couponText.setTextColor(context.getResources().getColor(
                    R.color.a8a8a8));
            holder.couponIcon.setImageResource(R.drawable.coupons_gray);
            holder.stateText.setText("已使用");
        } else {
            holder.symbolText.setTextColor(context.getResources().getColor(
                    R.color.a8a8a8));
            holder.moneyText.setTextColor(context.getResources().getColor(
                    R.color.a8a8a8));
            holder.moneyContentText.setTextColor(context.getResources().getColor(
                    R.color.a8a8a8));
            holder.endTimeText.setTextColor(context.getResources().getColor(
                    R.color.a8a8a8));
            holder.stateText.setTextColor(context.getResources().getColor(
                    R.color.a8a8a8));
            holder.couponText.setTextColor(context.getResources().getColor(
                    R.color.a8a8a8));
            holder.couponIcon.setImageResource(R.drawable.coupons_gray);
            holder.stateText.setText("已赠与");
        }
        return convertView;
    }

    /**
     * This does not redraw, so the icons become hidden only on rows bound after the call, for
     * example after the next notifyDataSetChanged.
     */
    public void hideCheckBoxes() {
        hideCheckBox = true;
    }

}
