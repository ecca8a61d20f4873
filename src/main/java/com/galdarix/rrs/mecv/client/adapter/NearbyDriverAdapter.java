/*
 * Shows nearby drivers as PageInfo rows with avatar, name, vehicle type, distance, rating, order
 * count, level icon and tags, plus a radio button for choosing a driver. getView fills a cached
 * ViewHolder and hands each row's tags to a new DriverTagAdapter. It also records each position's
 * checked flag in checkedMap. While autoSelectFirst is true, the row at selectedPosition is drawn
 * checked and reported to the activity through setSelectedPosition.
 */
package com.galdarix.rrs.mecv.client.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galdarix.rrs.framework.ui.tag.TagFlowLayout;
import com.galdarix.rrs.framework.utils.DisplayFormatter;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.activity.NearbyDriverActivity;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.OrderDisplayUtils;
import unnamed.PageInfo;

public class NearbyDriverAdapter extends BaseAdapter {
	
	NearbyDriverActivity activity;
	private DisplayFormatter distanceFormatter;
	LayoutInflater inflater;
	private ArrayList<PageInfo> drivers;
	/**
	 * Keys are positions written as strings ("0", "1", ...), and values are checked flags; a
	 * position with no entry counts as unchecked.
	 */
	HashMap<String, Boolean> checkedMap = new HashMap<String, Boolean>();
	int selectedPosition;
	/**
	 * Starts true; while it stays true, getView forces selectedPosition's radio on, whatever
	 * checkedMap says.
	 */
	boolean autoSelectFirst = true;
	public NearbyDriverAdapter(NearbyDriverActivity activity, ArrayList<PageInfo> drivers, int selectedPosition) {
		this.activity = activity;
		// The list is stored as given, so outside changes to it show up after the next redraw.
		this.drivers = drivers;
		this.selectedPosition = selectedPosition;
		inflater = LayoutInflater.from(activity);
		distanceFormatter = new DisplayFormatter(activity);
	}

	@Override
	public int getCount() {
		return drivers.size();
	}

	public PageInfo getDriver(int position) {
		return drivers.get(position);
	}
	@Override
	public Object getItem(int position) {
		return getDriver(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if(convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_nearby_driver, null);
			holder = new ViewHolder();
			holder.headImage = (ImageView)convertView.findViewById(R.id.driverHeadImg);
			holder.nameText = (TextView)convertView.findViewById(R.id.tv_dirver_name);
			holder.carTypeText = (TextView)convertView.findViewById(R.id.tv_car_type);
			holder.distanceText = (TextView)convertView.findViewById(R.id.tv_dist);
			holder.goodRateText = (TextView)convertView.findViewById(R.id.txt_good_rate);
			holder.levelIcon = (ImageView)convertView.findViewById(R.id.driver_level);
			holder.orderCountText = (TextView)convertView.findViewById(R.id.send_amount);
			holder.tagLayout = (TagFlowLayout)convertView.findViewById(R.id.flowlayout);
			// The tag is set only when the view is created; a reused view already carries it.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		PageInfo pageInfo = getDriver(position);
		// TextUtils.isEmpty treats null as empty, so a missing or blank URL shows the default
		// avatar.
		if(!TextUtils.isEmpty(pageInfo.getAvatarUrl()))
			activity.loadImage(holder.headImage, pageInfo.getAvatarUrl());
		else
			holder.headImage.setImageResource(R.drawable.default_avatar_icon);
		// Shows only the first character of getDriverName() followed by "师傅", so
		// getDriverName() must be non-empty.
		holder.nameText.setText(pageInfo.getDriverName().charAt(0)+"师傅");
		String typeName = "";
		// Only structure codes "01" and "02" add a suffix; any other code leaves the type name bare.
		if("01".equals(pageInfo.getCarStructure())) {
			typeName = "(板)";
		} else if("02".equals(pageInfo.getCarStructure())) {
			typeName = "(厢)";
		}
		holder.carTypeText.setText(pageInfo.getCarType()+typeName);
		// getDistance() must be non-null because it is unboxed here.
		holder.distanceText.setText("距离"+distanceFormatter.formatDistance(pageInfo.getDistance().intValue()));
		// A null or empty rate is shown as "100%".
		if(!TextUtils.isEmpty(pageInfo.getGoodRate()))
		holder.goodRateText.setText(pageInfo.getGoodRate() + "%");
		else holder.goodRateText.setText("100%");
		// Both an empty order count and the literal text "null" show as "0单".
		if(!"null".equals(pageInfo.getOrderCount()) && !TextUtils.isEmpty(pageInfo.getOrderCount()))
			holder.orderCountText.setText(pageInfo.getOrderCount()+"单");
		else holder.orderCountText.setText("0单");
		holder.levelIcon.setImageResource(OrderDisplayUtils.getVipIconRes(pageInfo.getLevel()));
		// A new tag adapter is set on each bind, so a recycled row shows this driver's tags and
		// not the previous driver's.
		holder.tagLayout.setAdapter(new DriverTagAdapter(this, pageInfo.getTags(), holder));

		// The radio is looked up on every bind rather than in the creation branch, so this holder
		// field is refreshed each time.
		holder.selectRadio = (RadioButton)convertView.findViewById(R.id.rb_light);
		holder.selectRadio.setOnClickListener(new CheckClickListener(this, position, holder));
		// The null check avoids unboxing a missing entry. Example: no entry for "3" gives false,
		// and an entry of true gives true.
		boolean flag = (checkedMap.get(String.valueOf(position)) != null) && (checkedMap.get(String.valueOf(position)));
		if(!flag) {
			// After this, every position that has been bound has an entry, false unless it was
			// already true.
			checkedMap.put(String.valueOf(position), false);
		}
		holder.selectRadio.setChecked(flag);
		// Example: with selectedPosition 2, row 2 is checked and setSelectedPosition(2) is called
		// again on every bind of row 2 while autoSelectFirst is true.
		if(position==selectedPosition && autoSelectFirst) {
			holder.selectRadio.setChecked(true);
			activity.setSelectedPosition(selectedPosition);
		}
		return convertView;
	}
	
	/**
	 * Holds one row's child views so getView can reuse them through the view tag instead of
	 * calling findViewById on every bind.
	 */
	public class ViewHolder {
		public ImageView headImage;	// 头像图片
		public TextView nameText;	// 名字
		public TextView carTypeText;	// 厢型或板型
		public TextView distanceText;	// 距离
		
		public TextView goodRateText;	// 好评率
		public ImageView levelIcon;	// 级别图标
		public TextView orderCountText;	// 订单数量
		public RadioButton selectRadio// 是否选中
;		public TagFlowLayout tagLayout;// 标签行局
	}
}
