/*
 * Confirm callback of the delete dialog: removes the entry at the stored position from the order's
 * item list, refreshes the list and recomputes the price summary.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.content.DialogInterface;

class RemoveItemListener implements DialogInterface.OnClickListener {
    final DeleteItemLongClickListener owner;
    final int position;

    RemoveItemListener(DeleteItemLongClickListener owner, int position) {

        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.fragment.adapter.getModel().getItemList().remove(position);
        // Refresh and summary run after the removal, so both see the shorter list; a position that
        // is no longer in range makes remove throw.
        owner.fragment.adapter.notifyDataSetChanged();
        owner.fragment.updatePriceSummary();
        dialog.dismiss();
    }
}
