/*
 * Negative-button handler for the delete dialog built by DeleteItemLongClickListener; it only
 * closes the dialog and changes no data.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.content.DialogInterface;

class CancelDialogListener2 implements DialogInterface.OnClickListener {
  final DeleteItemLongClickListener parent;

  CancelDialogListener2(DeleteItemLongClickListener parent) {
    this.parent = parent;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
