/*
 * Shows SystemMessage entries in rows of the item_leftfragment_lv layout, each with a date, a
 * title and an optional image that the owning SystemMessageActivity loads. setMessages swaps the
 * list and redraws. getView reuses a MessageViewHolder kept as the row's tag.
 */
package com.galdarix.rrs.mecv.client.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.activity.SystemMessageActivity;

import java.util.List;

import unnamed.SystemMessage;

public class MessageAdapter extends BaseAdapter {
	private List<SystemMessage> messages;
	private SystemMessageActivity activity;

	public MessageAdapter(SystemMessageActivity activity,
			List<SystemMessage> messages) {
		super();
		this.activity = activity;
		this.messages = messages;
	}

	class MessageViewHolder {
		private ImageView icon;
		private TextView titleText;
		private TextView timeText;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null here and 0 from getItemId for every row, so callers get a message from
		// their own list rather than through the adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public void setMessages(List<SystemMessage> messages) {
		this.messages = messages;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageViewHolder holder;
		if (null == convertView) {
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.item_leftfragment_lv, null);
			holder = new MessageViewHolder();
			holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
			holder.titleText = (TextView) convertView
					.findViewById(R.id.tv_title);
			holder.icon = (ImageView) convertView.findViewById(R.id.iv);
			convertView.setTag(holder);
		} else {
			holder = (MessageViewHolder) convertView.getTag();
		}

		// The date shown is the part of the start time before the first space. If anything in this
		// block throws, the first 11 characters of the start time are shown instead.
		try {
			String startTime = messages.get(position).getStartTime();
			messages.get(position).getEndTime();
			holder.timeText.setText(startTime.split(" ")[0]);
		} catch (Exception e) {
			holder.timeText.setText(messages.get(position).getStartTime().substring(0, 11));
		}
		holder.titleText.setText(messages.get(position).getTitle());
		String imgurl = messages.get(position).getImageUrl();
		// The icon is hidden for an empty or null URL, so a recycled row does not keep a previous
		// message's image.
		if (TextUtils.isEmpty(imgurl)) {
			holder.icon.setVisibility(View.GONE);
		} else {
			holder.icon.setVisibility(View.VISIBLE);
			activity.loadImage(holder.icon,imgurl);
		}
		return convertView;
	}

}
