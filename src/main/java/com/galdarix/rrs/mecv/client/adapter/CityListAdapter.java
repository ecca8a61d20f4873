/*
 * Shows CityRegion rows grouped under index headings. setCities sorts and stores the list.
 * getItemViewType marks each row whose index alias matches the previous row's as type 1, and
 * getView hides the heading for those rows. getView also picks each row's background from whether
 * the next row starts a new group. A click on a row's layout goes through SectionItemClickListener
 * to the ListView.
 */
package com.galdarix.rrs.mecv.client.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galdarix.rrs.mecv.client.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.CityRegion;

public class CityListAdapter extends BaseAdapter {

	static class ViewHolder {
		TextView alphaText;
		TextView nameText;
		View itemLayout;
	}

	public ArrayList<CityRegion> cities = new ArrayList<CityRegion>();
	ListView listView;
	public CityListAdapter(ListView listView) {
		super();
		this.listView = listView;
	}
	
	public CityListAdapter setCities(ArrayList<CityRegion> cities) {
		// Collections.sort is stable, so after both sorts the rows are ordered by initials, and
		// rows with equal initials keep their alias order; headings appear once per group only if
		// equal aliases end up next to each other.
		Collections.sort(cities, new AlphaComparator(this));
		Collections.sort(cities, new NameComparator(this));
		
		// The caller's list is sorted in place and kept as given, not copied.
		this.cities = cities;
	
		return this;
	}
	
	@Override
	public int getCount() {
		return cities.size();
	}

	public CityRegion getCity(int position) {
		return cities.get(position);
	}
	
	@Override
	public Object getItem(int position) {
		return getCity(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Matches the two values getItemViewType returns, so recycled views are only reused
		// between rows of the same kind.
		return 2;
	}
	
	@Override
	public int getItemViewType(int i) {
		//相同不显示
		if(i != 0 && getCity(i).getCityIndexAlias().equals(getCity(i-1).getCityIndexAlias())) {
			return 1;
		}
		//不相同显示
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
		
		if(getItemViewType(position) == 0) {
			holder.alphaText.setText(getCity(position).getCityIndexAlias());
			holder.alphaText.setVisibility(View.VISIBLE);
			holder.nameText.setText(getCity(position).getCityName());
		} else {
			holder.alphaText.setVisibility(View.GONE);
			holder.nameText.setText(getCity(position).getCityName());
		}
		// Example: aliases A, A, B make row 1 plain white, because row 2 starts a new group; rows
		// 0 and 2 get the bordered drawable, and the last row always takes the else branch.
		if(position < cities.size() - 1
				&& !getCity(position).getCityIndexAlias().equals(getCity(position + 1).getCityIndexAlias())) { 
			holder.itemLayout.setBackgroundColor(Color.WHITE);
		} else {
			holder.itemLayout.setBackgroundResource(R.drawable.border_top_gray_solid_white);
		}

		holder.itemLayout.setOnClickListener(new SectionItemClickListener(this, convertView, position));
		// The holder is stored on every bind so the next reuse of this view finds it through
		// getTag.
		convertView.setTag(holder);

		return convertView;
	}

}
