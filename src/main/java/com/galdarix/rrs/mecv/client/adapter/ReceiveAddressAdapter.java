/*
 * Shows address rows from a list of string maps, taking each row's text from the "receive_address"
 * key. Each row has an action button whose clicks reach an AddressClickListener. getView tags each
 * button with its row position, so the clicked view passed on by onClick carries its row.
 * Selection flags are kept per row and are filled by initSelectedFlags or addSelectedFlag before
 * select is called.
 */
package com.galdarix.rrs.mecv.client.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.rrs.framework.ui.DashedLine;
import com.galdarix.rrs.mecv.client.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.galdarix.rrs.framework.widget.DensityUtils;

public class ReceiveAddressAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;
	private ArrayList<Map<String, String>> addresses;
	private LayoutInflater inflater;
	private AddressClickListener listener;
	private int selectedPosition = -1;
	/**
	 * "1" marks a row passed to select and "0" marks the others. select never resets earlier
	 * flags, so more than one row can hold "1".
	 */
	private List<String> selectedFlags = new ArrayList<String>();

	public ReceiveAddressAdapter(Context context, ArrayList<Map<String, String>> addresses, AddressClickListener listener) {
		super();
		this.context = context;
		this.addresses = addresses;
		this.inflater = LayoutInflater.from(context);
		this.listener = listener;
	}

	/**
	 * Appends one "0" per current address without clearing the list, so a second call doubles it.
	 * Use addSelectedFlag for each address added afterwards.
	 */
	public void initSelectedFlags() {
		for (int i = 0; i < ReceiveAddressAdapter.this.addresses.size(); i++) {
			selectedFlags.add("0");
		}
	}

	public void addSelectedFlag() {
		selectedFlags.add("0");
	}

	public void select(int position) {
		this.selectedPosition = position;
		this.selectedFlags.set(position, "1");
	}

	public interface AddressClickListener {
		void clickButton(View v);
	}
	
	public class AddressViewHolder {
		public Button actionButton;
		public TextView addressText;
		public DashedLine dashLineUp;
		public DashedLine dashLineDown;
		public ImageView lineBg;
	}

	@Override
	public int getCount() {
		return ReceiveAddressAdapter.this.addresses.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AddressViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_receive_address, null);
			holder = new AddressViewHolder();
			holder.actionButton = (Button) convertView.findViewById(R.id.iv_receive_address);
			holder.addressText = (TextView) convertView.findViewById(R.id.tv_write_address);
			holder.dashLineUp=(DashedLine)convertView.findViewById(R.id.address_dash_up);
			holder.dashLineDown=(DashedLine)convertView.findViewById(R.id.address_dash_down);
			holder.lineBg=(ImageView)convertView.findViewById(R.id.line_bg);
			convertView.setTag(holder);
		} else {
			holder = (AddressViewHolder) convertView.getTag();
		}
		holder.actionButton.setOnClickListener(this);
		// The tag is reset on each bind, so the position that reaches AddressClickListener through
		// the clicked view matches the row now shown.
		holder.actionButton.setTag(position);
		holder.actionButton.setVisibility(View.VISIBLE);
		// The last row hides its lower dashed line and drops the 50dp left padding on line_bg. For
		// example, with 3 addresses only position 2 does this. Both branches set both values, so
		// recycled rows are reset.
		if (position == addresses.size() - 1) {
			holder.dashLineDown.setVisibility(View.INVISIBLE);
			holder.lineBg.setPadding(0, 0, 0, 0);
		}else{
			holder.dashLineDown.setVisibility(View.VISIBLE);
			holder.lineBg.setPadding(DensityUtils.dpToPx(this.context, 50f), 0, 0, 0);
		}
		holder.addressText.setText(this.addresses.get(position).get("receive_address"));
		// The color depends on the text shown: rows whose text equals this placeholder literal are
		// gray a8a8a8, and all others are 1a293a.
		if(holder.addressText.getText().toString().equals("填写收货地址"))
		{
			holder.addressText.setTextColor(Color.parseColor("#a8a8a8"));
		}
		else
		{
			holder.addressText.setTextColor(Color.parseColor("#1a293a"));
		}
		return convertView;
	}

	@Override
	public void onClick(View v) {
		listener.clickButton(v);
	}



}
