/*
 * Order summary card that inflates its own layout in each constructor, binds its child views with
 * ButterKnife, and is filled from either an OrderSummary or a TradeDetail. Both fill methods set
 * the times, the order id through getPhoneTail and the user car type. They then show or hide a
 * driver block with a photo, a driver line and a masked car number. They differ in what gates the
 * driver block: the car number for the summary, cId for the detail.
 */
package com.galdarix.rrs.mecv.client.order;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;
import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.mecv.client.R;

import com.bumptech.glide.Glide;
import unnamed.OrderDisplayUtils;

public class OrderInfoView extends LinearLayout implements View.OnClickListener
{
	@Bind({ R.id.ivDriverPhoto })
	CircleImageView ivDriverPhoto;
	@Bind({ R.id.ll_carType })
	LinearLayout ll_carType;

	@Bind({ R.id.detail_imgIM })
	ImageView detailImgIM;

	@Bind({ R.id.tvCall })
	ImageView tvCall;

	@Bind({ R.id.tvCarType })
	TextView tvCarType;

	@Bind({ R.id.tvCreatTime })
	TextView tvCreatTime;

	@Bind({ R.id.tvDriverInfo })
	TextView tvDriverInfo;

	@Bind({ R.id.tvOrderId })
	TextView tvOrderId;

	@Bind({ R.id.tvOrderTime })
	TextView tvOrderTime;

	@Bind({ R.id.tvOrderType })
	TextView tvOrderType;

	@Bind({ R.id.tvUserCarType })
	TextView tvUserCarType;

	@Bind({ R.id.viewDriverInfo })
	LinearLayout viewDriverInfo;

	public OrderInfoView(Context context)
	{
		super(context);
		init();
	}

	@TargetApi(21)
	public OrderInfoView(Context context,
			AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	public OrderInfoView(Context context,
			AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init();
	}

	public OrderInfoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	private void init()
	{
		// Children are removed before inflating, so the view ends up holding only the inflated
		// layout.
		removeAllViews();
		LayoutInflater.from(getContext()).inflate(
				R.layout.layout_order_detail_info, this, true);
		// Binding must follow the inflate, since each required id is looked up among the inflated
		// children.
		ButterKnife.bind(this);
		setOnClickListener(this);
	}

	public void initUIWithLite(OrderSummary pBean)
	{
		// Only type "08" changes the type label and hides the car type row; other types keep the
		// layout's own label.
		if ("08".equals(pBean.getPType()))
		{
			this.tvOrderType.setBackgroundResource(R.drawable.shape_sdk_blue);
			this.tvOrderType.setText("家电送装");
			this.ll_carType.setVisibility(View.GONE);
		}
		tvOrderTime.setText(pBean.getSubmitDate());
		tvCreatTime.setText(pBean.getCreateTime());
		tvOrderId.setText(OrderDisplayUtils.getPhoneTail(pBean.getOrderId()));
		tvUserCarType.setText(pBean.getCarType());
		if (TextUtils.isEmpty(pBean.getCarNum()))
		{
			viewDriverInfo.setVisibility(View.GONE);
			return;
		}
		viewDriverInfo.setVisibility(View.VISIBLE);
		// An empty photo URL falls back to the default avatar rather than leaving a previous image
		// in place.
		if (!StringUtils.isEmpty(pBean.getCarHeaderUrl()))
			Glide.with(getContext())
					.load(pBean.getCarHeaderUrl()).dontAnimate()
					.into(ivDriverPhoto);
		else
			ivDriverPhoto.setImageResource(R.drawable.default_avatar_icon);
		// Masks characters 1 and 2 of the car number, e.g. "AB1234" becomes "A**234". With an empty
		// car name the method returns before the driver text and masked number are set.
		StringBuilder sb = new StringBuilder(pBean.getCarNum());
		if (TextUtils.isEmpty(pBean.getCarName()))
			return;
		// The driver line is the car name's first character, then 师傅., then the car type; name
		// "Li" with type "SUV" gives "L师傅.SUV".
		tvDriverInfo.setText(pBean.getCarName().charAt(0) + "师傅."
				+ pBean.getCarType());
		// A one-character number still works: "A" becomes "A**" because replace clamps the end to
		// the length.
		tvCarType.setText(sb.replace(1, 3, "**"));
	}

	public void initUIWithOrderBean(TradeDetail orderDetailBean)
	{
		tvOrderTime.setText(orderDetailBean.getSubmitDate());
		tvCreatTime.setText(orderDetailBean.getCreateTime());
		tvOrderId.setText(OrderDisplayUtils.getPhoneTail(orderDetailBean
				.getOrderId()));
		tvUserCarType.setText(orderDetailBean.getCarType());
		// cId decides whether the driver block shows. carHeaderUrl is the photo URL, carNum the
		// masked number and carName the name.
		if (TextUtils.isEmpty(orderDetailBean.getCId()))
		{
			viewDriverInfo.setVisibility(View.GONE);
			return;
		}
		viewDriverInfo.setVisibility(View.VISIBLE);
		if (!StringUtils.isEmpty(orderDetailBean.getCarHeaderUrl()))
			Glide.with(getContext())
					.load(orderDetailBean.getCarHeaderUrl()).dontAnimate()
					.into(ivDriverPhoto);
		else
			ivDriverPhoto.setImageResource(R.drawable.default_avatar_icon);
		// Only cId was checked, so carNum must be non-null and non-empty here: the StringBuilder
		// constructor throws on null, and replace(1, 3, ...) throws on an empty builder.
		StringBuilder sb = new StringBuilder(orderDetailBean.getCarNum());
		// With an empty carName the method returns before the driver text and masked number are
		// set, so earlier values stay.
		if ((orderDetailBean == null)
				|| (TextUtils.isEmpty(orderDetailBean.getCarName())))
			return;
		tvDriverInfo.setText(orderDetailBean.getCarName().charAt(0) + "师傅."
				+ orderDetailBean.getCarType());
		tvCarType.setText(sb.replace(1, 3, "**"));
	}

	@Override
	public void onClick(View v) {

	}
}
