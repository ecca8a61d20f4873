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
		// The row's list position, which counts the list's headers, is passed as both the position
		// and the id.
		int row = position + adapter.listView.getHeaderViewsCount();
		adapter.listView.performItemClick(itemView, row, row);
	}
}
