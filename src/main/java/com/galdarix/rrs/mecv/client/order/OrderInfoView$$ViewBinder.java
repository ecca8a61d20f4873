/*
 * Binds the twelve view fields of OrderInfoView to the views with matching ids under source, and
 * clears them again in unbind. findRequiredView throws when an id is absent from the layout, and
 * castView fails when the view is not of the field's type; the quoted field name appears in either
 * error.
 */
package com.galdarix.rrs.mecv.client.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;
import com.galdarix.rrs.mecv.client.R;

public class OrderInfoView$$ViewBinder<T extends OrderInfoView> implements
		ButterKnife.ViewBinder<T> {

	/**
	 * Called by ButterKnife.bind(this) in OrderInfoView.init after the layout is inflated, so
	 * source is the view itself and every id here must exist in that layout.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final  T target,
			Object source) {
		target.tvOrderTime = (TextView) finder
				.castView(
						(View) finder.findRequiredView(source, R.id.tvOrderTime,
								"field 'tvOrderTime'"), R.id.tvOrderTime,
						"field 'tvOrderTime'");
		target.tvOrderType = (TextView) finder
				.castView(
						(View) finder.findRequiredView(source, R.id.tvOrderType,
								"field 'tvOrderType'"), R.id.tvOrderType,
						"field 'tvOrderType'");
		target.tvOrderId = (TextView) finder
				.castView(
						(View) finder.findRequiredView(source, R.id.tvOrderId,
								"field 'tvOrderId'"), R.id.tvOrderId,
						"field 'tvOrderId'");
		// ivDriverPhoto needs a CircleImageView in the layout, not a plain ImageView.
		target.ivDriverPhoto = (CircleImageView) finder.castView(
				(View) finder.findRequiredView(source, R.id.ivDriverPhoto, "field 'ivDriverPhoto'"),
				R.id.ivDriverPhoto, "field 'ivDriverPhoto'");
		target.tvDriverInfo = (TextView) finder
				.castView(
						(View) finder.findRequiredView(source, R.id.tvDriverInfo,
								"field 'tvDriverInfo'"), R.id.tvDriverInfo,
						"field 'tvDriverInfo'");
		target.tvCarType = (TextView) finder
				.castView(
						(View) finder.findRequiredView(source, R.id.tvCarType,
								"field 'tvCarType'"), R.id.tvCarType,
						"field 'tvCarType'");
		// The field name differs from the id: field detailImgIM binds id detail_imgIM.
		target.detailImgIM = (ImageView) finder
				.castView((View) finder.findRequiredView(source,
						R.id.detail_imgIM, "field 'detailImgIM'"),
						R.id.detail_imgIM, "field 'detailImgIM'");
		// The view with id tvCall is cast to ImageView, so the layout must declare an ImageView
		// there.
		target.tvCall = (ImageView) finder
				.castView((View) finder.findRequiredView(source,
						R.id.tvCall, "field 'tvCall'"),
						R.id.tvCall, "field 'tvCall'");
		target.viewDriverInfo = (LinearLayout) finder
				.castView((View) finder.findRequiredView(source,
						R.id.viewDriverInfo, "field 'viewDriverInfo'"),
						R.id.viewDriverInfo, "field 'viewDriverInfo'");
		target.tvCreatTime = (TextView) finder
				.castView((View) finder.findRequiredView(source,
						R.id.tvCreatTime, "field 'tvCreatTime'"),
						R.id.tvCreatTime, "field 'tvCreatTime'");
		target.tvUserCarType = (TextView) finder
				.castView((View) finder.findRequiredView(source,
						R.id.tvUserCarType, "field 'tvUserCarType'"),
						R.id.tvUserCarType, "field 'tvUserCarType'");
		target.ll_carType = (LinearLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.ll_carType, "field 'll_carType'"),
				R.id.ll_carType, "field 'll_carType'");

	}

	/**
	 * unbind nulls all twelve fields so the target stops referring to its child views; touching
	 * any of them afterwards throws a NullPointerException.
	 */
	@Override
	public void unbind(T target) {
		target.tvOrderTime = null;
		target.tvOrderType = null;
		target.tvOrderId = null;
		target.ivDriverPhoto = null;
		target.tvDriverInfo = null;
		target.tvCarType = null;
		target.detailImgIM = null;
		target.tvCall = null;
		target.viewDriverInfo = null;
		target.tvCreatTime = null;
		target.tvUserCarType = null;
		target.ll_carType = null;
	}

}
