/*
 * Lists the regions of a CityList by name, and shows zero rows while no list is set. setCityList
 * swaps the list and calls notifyDataSetChanged, so the ListView asks again for its count and
 * rows. Each row's inner layout gets a CityItemClickListener that forwards the click to the
 * ListView.
 */
package com.galdarix.rrs.mecv.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galdarix.rrs.mecv.client.R;

import unnamed.CityList;
import unnamed.CityRegion;

public class CitySelectAdapter extends BaseAdapter {

	static class ViewHolder {
		TextView alphaText;
		TextView nameText;
		View itemLayout;
	}

	protected Context context;
	private CityList cityList;
	protected LayoutInflater inflater;
	ListView listView;
	public CitySelectAdapter(Context context, ListView listView) {
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.listView = listView;
	}
	
	public void setCityList(CityList cityList) {
		this.cityList = cityList;
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// The null check exists only here; getItem and getView read cityList directly, so they
		// assume setCityList has set a non-null list.
		return cityList == null ? 0 : cityList.getCities().size();
	}

	@Override
	public Object getItem(int position) {
		return cityList.getCities().get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0; CityItemClickListener passes the position as the id instead.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null) {
			convertView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.city_select_item, null, false);
			holder = new ViewHolder();
			holder.alphaText = (TextView)convertView.findViewById(R.id.city_select_alpha_text);
			holder.nameText = (TextView)convertView.findViewById(R.id.city_select_name);
			holder.itemLayout = (View)convertView.findViewById(R.id.ll_item);
		} else 
			holder = (ViewHolder) convertView.getTag();
		
		// Only the name is set; alphaText is looked up but left as inflated.
		holder.nameText.setText(cityList.getCities().get(position).getRegionName());
		holder.itemLayout.setOnClickListener(new CityItemClickListener(this, convertView, position));
		convertView.setTag(holder);
		return convertView;
	}

}
