/*
 * Positive-button handler that deletes one appliance row from a group of the adapter's model, then
 * refreshes the list and recomputes the price summary.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
  final DeleteItemLongClickListener parent;
  final int childPosition;
  final int groupPosition;

  ConfirmDeleteListener(DeleteItemLongClickListener parent, int groupPosition, int childPosition) {
    this.parent = parent;
    this.groupPosition = groupPosition;
    this.childPosition = childPosition;
  }

  /**
   * Positions are those captured when the dialog was built; the adapter refresh and price update
   * must follow the removal so both reflect the shortened group.
   */
  @Override public void onClick(DialogInterface dialog, int which) {
    parent.fragment.adapter.getModel()
        .getItems()
        .get(groupPosition)
        .getItems()
        .remove(childPosition);

    parent.fragment.adapter.notifyDataSetChanged();

    parent.fragment.updatePriceSummary();

    dialog.dismiss();
  }
}
