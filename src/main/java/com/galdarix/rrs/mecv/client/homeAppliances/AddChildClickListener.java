/*
 * Handles a tap on a group's add control by inserting a blank line item into that group, then
 * refreshing the adapter on the UI thread.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.view.View;

import com.galdarix.rrs.framework.ui.BaseActivity;

class AddChildClickListener implements View.OnClickListener {
    final HACardAdapter adapter;
    final int position;

    AddChildClickListener(HACardAdapter hacAdapter, int groupPosition) {
        adapter = hacAdapter;
        position = groupPosition;
    }

    @Override
    public void onClick(View v) {
        // Inserts at index childrenCount minus one, so a group whose child count is zero gives
        // index -1 and throws.
        adapter.model.getItems().get(position).items.add(adapter.getChildrenCount(position) - 1, new OrderLineItem());
        ((BaseActivity) adapter.context).runOnUiThread(new AdapterRefreshTask(this));
    }
}
