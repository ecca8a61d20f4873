/*
 * Connects each view field of the delivery activity to its layout view and releases them again.
 * bind finds every field's view in source by its resource id and stores it on the target, cast to
 * the field's declared type. unbind sets the same fields back to null. Both methods list the same
 * fields in the same order, so a field added to one needs a matching line in the other.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

/**
 * T is bounded to the activity type so its fields can be assigned directly. Those fields are
 * package-private in the activity, which is why this class sits in the same package.
 */
public class GoDeliverGoodsOneActivity$$ViewBinder<T extends com.galdarix.rrs.mecv.client.activity.GoDeliverGoodsOneActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two calls. findRequiredView fails with an error naming the quoted field
     * when the id is not found in source. castView then converts the found View to the field's
     * declared type and fails when the types disagree.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ly_go_deliver_goods, "field 'lyGoDeliverGoods'");
        target.lyGoDeliverGoods = finder.castView(view, R.id.ly_go_deliver_goods, "field 'lyGoDeliverGoods'");
        view = finder.findRequiredView(source, R.id.sv_go_delive, "field 'svGoDelive'");
        target.svGoDelive = finder.castView(view, R.id.sv_go_delive, "field 'svGoDelive'");
        view = finder.findRequiredView(source, R.id.lv_receive_address, "field 'lvReceiveAddress'");
        target.lvReceiveAddress = finder.castView(view, R.id.lv_receive_address, "field 'lvReceiveAddress'");
        view = finder.findRequiredView(source, R.id.bt_next_step, "field 'btNextStep'");
        target.btNextStep = finder.castView(view, R.id.bt_next_step, "field 'btNextStep'");
        view = finder.findRequiredView(source, R.id.rt_deliver_goods_time, "field 'rtDeliverGoodsTime'");
        target.rtDeliverGoodsTime = finder.castView(view, R.id.rt_deliver_goods_time, "field 'rtDeliverGoodsTime'");
        view = finder.findRequiredView(source, R.id.tv_deliver_goods, "field 'tvDeliverGoods'");
        target.tvDeliverGoods = finder.castView(view, R.id.tv_deliver_goods, "field 'tvDeliverGoods'");
        view = finder.findRequiredView(source, R.id.tv_go_deliver_time, "field 'tvGoDeliverTime'");
        target.tvGoDeliverTime = finder.castView(view, R.id.tv_go_deliver_time, "field 'tvGoDeliverTime'");
        view = finder.findRequiredView(source, R.id.tv_money_count, "field 'tvMoneyCount'");
        target.tvMoneyCount = finder.castView(view, R.id.tv_money_count, "field 'tvMoneyCount'");
        view = finder.findRequiredView(source, R.id.tv_view_flipper, "field 'tvViewFlipper'");
        target.tvViewFlipper = finder.castView(view, R.id.tv_view_flipper, "field 'tvViewFlipper'");
        view = finder.findRequiredView(source, R.id.tv_distence, "field 'tvDistence'");
        target.tvDistence = finder.castView(view, R.id.tv_distence, "field 'tvDistence'");
        // The resource id and the field name differ here, so the quoted description names the
        // field rather than the id.
        view = finder.findRequiredView(source, R.id.viewCarlayout, "field 'carLayout'");
        target.carLayout = finder.castView(view, R.id.viewCarlayout, "field 'carLayout'");
        view = finder.findRequiredView(source, R.id.tv_commander, "field 'tvCommander'");
        target.tvCommander = finder.castView(view, R.id.tv_commander, "field 'tvCommander'");
        view = finder.findRequiredView(source, R.id.tv_total_volume, "field 'tvTotalVolume'");
        target.tvTotalVolume = finder.castView(view, R.id.tv_total_volume, "field 'tvTotalVolume'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.tv_starting_price, "field 'tvStartingPrice'");
        target.tvStartingPrice = finder.castView(view, R.id.tv_starting_price, "field 'tvStartingPrice'");
        view = finder.findRequiredView(source, R.id.tv_start_miles, "field 'mTvStartMiles'");
        target.mTvStartMiles = finder.castView(view, R.id.tv_start_miles, "field 'mTvStartMiles'");
        view = finder.findRequiredView(source, R.id.tv_over_kilometer, "field 'tvOverKilometer'");
        target.tvOverKilometer = finder.castView(view, R.id.tv_over_kilometer, "field 'tvOverKilometer'");
        view = finder.findRequiredView(source, R.id.tv_order_freedesc, "field 'tvOrderFreedesc'");
        target.tvOrderFreedesc = finder.castView(view, R.id.tv_order_freedesc, "field 'tvOrderFreedesc'");
        // btnCommonAddress is bound last, and unbind clears it last as well.
        view = finder.findRequiredView(source, R.id.btnCommonAddress, "field 'btnCommonAddress'");
        target.btnCommonAddress = finder.castView(view, R.id.btnCommonAddress, "field 'btnCommonAddress'");
    }

    /**
     * After this runs every bound field is null, so the activity must not touch its views until
     * bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.lyGoDeliverGoods = null;
        target.svGoDelive = null;
        target.lvReceiveAddress = null;
        target.btNextStep = null;
        target.rtDeliverGoodsTime = null;
        target.tvDeliverGoods = null;
        target.tvGoDeliverTime = null;
        target.tvMoneyCount = null;
        target.tvViewFlipper = null;
        target.tvDistence = null;
        target.carLayout = null;
        target.tvCommander = null;
        target.tvTotalVolume = null;
        target.tvNumber = null;
        target.tvStartingPrice = null;
        target.mTvStartMiles = null;
        target.tvOverKilometer = null;
        target.tvOrderFreedesc = null;
        target.btnCommonAddress = null;
    }
}
