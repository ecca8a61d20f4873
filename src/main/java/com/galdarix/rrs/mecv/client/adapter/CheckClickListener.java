/*
 * Handles a click on one NearbyDriverAdapter row: it sets every entry of the adapter's checked map
 * to false, stores the clicked row's radio state under its position string, reports the position
 * to the adapter's activity and redraws the list.
 */
package com.galdarix.rrs.mecv.client.adapter;

import android.view.View;

class CheckClickListener implements View.OnClickListener{
    final NearbyDriverAdapter adapter;
    final int position;
    final NearbyDriverAdapter.ViewHolder listener;
    
    CheckClickListener(NearbyDriverAdapter ownerActivity,int pos,NearbyDriverAdapter.ViewHolder holder){
    	this.adapter=ownerActivity;
    	this.position=pos;
    	this.listener=holder;
    }
	@Override
	public void onClick(View v) {
		// Uncheck every entry, then store the clicked one's state
		for (String key : adapter.checkedMap.keySet()) {
				adapter.checkedMap.put(key, false);
		}
		adapter.checkedMap.put(String.valueOf(position), listener.selectRadio
				.isChecked());
		adapter.activity.setSelectedPosition(position);
		// A click on any position other than the adapter's selectedPosition turns autoSelectFirst
		// off.
		if (position != adapter.selectedPosition) {
			adapter.autoSelectFirst = false;
		}
		adapter.notifyDataSetChanged();
	}

}
