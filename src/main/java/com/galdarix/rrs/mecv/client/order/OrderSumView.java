/*
 * Summary block for an order. It inflates its own layout into itself, binds twelve views, and
 * fills them from either an OrderSummary or a TradeDetail. initUIWithLite only sets the spec
 * section, shipment price and pay type. initUIWithOrderBean fills the goods name, distance,
 * prices, coupon, payment and remark. Prices go through OrderDisplayUtils.formatPrice and get a ¥
 * prefix.
 */
package com.galdarix.rrs.mecv.client.order;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.mecv.client.R;

import unnamed.OrderDisplayUtils;

public class OrderSumView extends LinearLayout {
    @Bind(R.id.tvRNDGoodsName)
    TextView tvRNDGoodsName;
    @Bind(R.id.tvRNDGoodsCount)
    TextView tvRNDGoodsCount;
    @Bind(R.id.viewRNDSpec)
    LinearLayout viewRNDSpec;
    @Bind(R.id.tvDistance)
    TextView tvDistance;
    @Bind(R.id.tvShipment)
    TextView tvShipment;
    @Bind(R.id.tvDiscountedPrice)
    TextView tvDiscountedPrice;
    @Bind(R.id.viewCouponSum)
    LinearLayout viewCouponSum;
    @Bind(R.id.tvActuallyPaid)
    TextView tvActuallyPaid;
    @Bind(R.id.tvPayType)
    TextView tvPayType;
    @Bind(R.id.llPayType)
    LinearLayout llPayType;
    @Bind(R.id.viewRemark)
    LinearLayout viewRemark;
    @Bind(R.id.txtRemark)
    TextView txtRemark;

    public OrderSumView(Context context) {
        super(context);
        init();
    }

    public OrderSumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderSumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OrderSumView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * With attachToRoot set to true, the layout's root becomes a child of this view, and bind must
     * run after that so the ids exist.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_order_sum_view, this, true);
        ButterKnife.bind(this);
    }

    public void initUIWithLite(OrderSummary order) {
        // The spec row appears only when pType is "01". Any other value, including null, hides it.
        if ("01".equals(order.getPType())) {
            viewRNDSpec.setVisibility(View.VISIBLE);
        } else {
            viewRNDSpec.setVisibility(View.GONE);
        }
        tvShipment.setText("¥" + OrderDisplayUtils.formatPrice(order.getOrderTotalPrice()));
        // An empty or null pay type hides the row. A present pay type only sets the text and
        // leaves the row's visibility as it was.
        if (!StringUtils.isEmpty(order.getPayType())) {
            tvPayType.setText(OrderDisplayUtils.getPaymentMethodName(order.getPayType()));
        } else {
            llPayType.setVisibility(View.GONE);
        }
    }

    public void initUIWithOrderBean(TradeDetail orderDetailBean) {
        // getGoodsDesc must not be null. Names over 10 chars keep 11 chars plus "...", so a 15-char
        // name shows its first 11.
        if (orderDetailBean.getGoodsDesc().length() > 10) {
            tvRNDGoodsName.setText(orderDetailBean.getGoodsDesc().substring(0, 10 + 1) + "...");
        } else {
            tvRNDGoodsName.setText(orderDetailBean.getGoodsDesc());
        }
        tvDistance.setText(OrderDisplayUtils.formatDistance(orderDetailBean.getOrderTotalDistance()));

        tvShipment.setText("¥" + OrderDisplayUtils.formatPrice(orderDetailBean.getOrderTotalPrice()));

        // The coupon row is hidden only when the formatted amount is exactly "0". Nothing here
        // makes it visible again, so once hidden on this view it stays hidden in later calls.
        tvDiscountedPrice.setText("-¥" + OrderDisplayUtils.formatPrice(orderDetailBean.getCouponAmount()));
        if (("0").equals(OrderDisplayUtils.formatPrice(orderDetailBean.getCouponAmount()))) {
            viewCouponSum.setVisibility(View.GONE);
        }

        tvActuallyPaid.setText("¥" + OrderDisplayUtils.formatPrice(orderDetailBean.getCustAmounts()));

        // Unlike the coupon row, the pay-type row is set in both directions, so reusing the view
        // for another order brings it back.
        if (!StringUtils.isEmpty(orderDetailBean.getPayType())) {
            llPayType.setVisibility(View.VISIBLE);
            tvPayType.setText(OrderDisplayUtils.getPaymentMethodName(orderDetailBean.getPayType()));
        } else {
            llPayType.setVisibility(View.GONE);
        }

        // Remarks are cut the same way as the goods name. Empty remarks hide the row, and no later
        // call here shows it again.
        if (!StringUtils.isEmpty(orderDetailBean.getRemarks())) {
            if (orderDetailBean.getRemarks().length() > 10) {
                txtRemark.setText(orderDetailBean.getRemarks().substring(0, 10 + 1) + "...");
            } else {
                txtRemark.setText(orderDetailBean.getRemarks());
            }
        } else {
            viewRemark.setVisibility(View.GONE);
        }
    }
}
