/*
 * Runs when the user confirms deleting a receiving address. It adjusts the extra fee, drops the
 * row from the selected tags and deliver list, renumbers later tags, and refreshes distance and
 * list.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.DialogInterface;

class DeleteAddressDialogListener implements DialogInterface.OnClickListener {
    final GoDeliverAddressLongClickListener adapter;
    final int position;

    DeleteAddressDialogListener(GoDeliverAddressLongClickListener adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // When more addresses than freeCount exist, one freeOrderFee is taken off the extra fee.
        if (adapter.activity.receiveAddressList.size() > adapter.activity.freeCount) {
            GoDeliverGoodsOneActivity.extraFee = adapter.activity.extraFee - adapter.activity.freeOrderFee;
        }
        for (int j = 0; j < adapter.activity.selectedAddressTags.size(); j++) {
            if (adapter.activity.selectedAddressTags.get(j).equals(position + "")) {
                adapter.activity.lastPosition = j;
                adapter.activity.selectedAddressTags.remove(adapter.activity.lastPosition);
                adapter.activity.deliverList.remove(adapter.activity.lastPosition);
            }
        }

        // Tags are row positions stored as strings; deleting position 2 with tags "1","3","4"
        // leaves "1","2","3", matching the rows after removal.
        for (int i = 0; i < adapter.activity.selectedAddressTags.size(); i++) {
            if (position < Integer.valueOf(adapter.activity.selectedAddressTags.get(i))) {
                adapter.activity.selectedAddressTags.set(i, (Integer.valueOf(adapter.activity.selectedAddressTags.get(i)) - 1) + "");
            }
        }

        if (adapter.activity.receiveAddressList.size() > 0) {
            // Only rows holding a real address, not the fill-in placeholder text, count as
            // deliveries, so only those lower the count and request distance again.
            if (!adapter.activity.receiveAddressList.get(position).get("receive_address").equals("填写收货地址")) {
                adapter.activity.deliveryCount = adapter.activity.deliveryCount - 1;
                adapter.activity.requestDistance();
            }
        }

        // The row is removed last because the checks above read it by position.
        adapter.activity.receiveAddressList.remove(position);
        adapter.activity.addressAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }

}
