/*
 * Connects the twelve view fields of HomeAppsSetup1Fragment to views in an inflated layout, and
 * later clears them. bind looks up each view by resource id in source and casts it to the field's
 * type. unbind sets the same fields back to null. The fragment reaches this class through
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.view.View;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class HomeAppsSetup1Fragment$$ViewBinder<T extends com.galdarix.rrs.mecv.client.homeAppliances.HomeAppsSetup1Fragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field gets a findRequiredView and then a castView. findRequiredView throws when the id
     * is absent from source, and castView throws when the view is of another type. So removing or
     * retyping any of these ids in the layout fails here, at bind time, rather than later. The
     * text argument names the field in that error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
        target.imageView2 = (android.widget.ImageView) finder.castView(view, R.id.imageView2, "field 'imageView2'");
        view = (View) finder.findRequiredView(source, R.id.tvPickUpTime, "field 'tvPickUpTime'");
        target.tvPickUpTime = (android.widget.TextView) finder.castView(view, R.id.tvPickUpTime, "field 'tvPickUpTime'");
        view = (View) finder.findRequiredView(source, R.id.typeIV, "field 'typeIV'");
        target.typeIV = (android.widget.ImageView) finder.castView(view, R.id.typeIV, "field 'typeIV'");
        view = (View) finder.findRequiredView(source, R.id.tvPickUpAddress, "field 'tvPickUpAddress'");
        target.tvPickUpAddress = (android.widget.TextView) finder.castView(view, R.id.tvPickUpAddress, "field 'tvPickUpAddress'");
        view = (View) finder.findRequiredView(source, R.id.lv, "field 'lv'");
        target.lv = (com.galdarix.rrs.mecv.client.widget.OnMeasureExpandableListview) finder.castView(view, R.id.lv, "field 'lv'");
        view = (View) finder.findRequiredView(source, R.id.fab, "field 'fab'");
        target.fab = (android.widget.RelativeLayout) finder.castView(view, R.id.fab, "field 'fab'");
        view = (View) finder.findRequiredView(source, R.id.btnNext, "field 'btnNext'");
        target.btnNext = (android.widget.Button) finder.castView(view, R.id.btnNext, "field 'btnNext'");
        view = (View) finder.findRequiredView(source, R.id.viewPickUpTime, "field 'viewPickUpTime'");
        target.viewPickUpTime = (android.widget.LinearLayout) finder.castView(view, R.id.viewPickUpTime, "field 'viewPickUpTime'");
        view = (View) finder.findRequiredView(source, R.id.homeApp_scrollLayout, "field 'homeApp_scrollLayout'");
        target.homeApp_scrollLayout = (android.widget.ScrollView) finder.castView(view, R.id.homeApp_scrollLayout, "field 'homeApp_scrollLayout'");
        view = (View) finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = (com.galdarix.rrs.mecv.client.widget.PriceText) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.viewPickUpAddress, "field 'viewPickUpAddress'");
        target.viewPickUpAddress = (android.widget.RelativeLayout) finder.castView(view, R.id.viewPickUpAddress, "field 'viewPickUpAddress'");
        view = (View) finder.findRequiredView(source, R.id.btnCommonAddress, "field 'btnCommonAddress'");
        target.btnCommonAddress = (android.widget.Button) finder.castView(view, R.id.btnCommonAddress, "field 'btnCommonAddress'");
    }

    /**
     * Nulls exactly the fields that bind set, so the fragment holds no views once its view is
     * destroyed. Touching any of these fields after that gives a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.imageView2 = null;
        target.tvPickUpTime = null;
        target.typeIV = null;
        target.tvPickUpAddress = null;
        target.lv = null;
        target.fab = null;
        target.btnNext = null;
        target.viewPickUpTime = null;
        target.homeApp_scrollLayout = null;
        target.tvPrice = null;
        target.viewPickUpAddress = null;
        target.btnCommonAddress = null;
    }
}
