package com.galdarix.rrs.mecv.client.adapter;

import android.view.View;

/**
 * Sends a click on an item's inner layout to the ListView, as if the row itself was clicked.
 */
class SectionItemClickListener implements View.OnClickListener {
	final CityListAdapter adapter;
	final View itemView;
	final int position;

	SectionItemClickListener(CityListAdapter adapter, View itemView, int position) {
		this.adapter = adapter;
		this.itemView = itemView;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The position is passed as both the position and the id.
		adapter.listView.performItemClick(itemView, position, position);
	}
}
