/*
 * Dialog click listener that only dismisses the dialog, whatever button was pressed; it also holds
 * an owner reference.
 */
package unnamed;

import android.content.DialogInterface;

class DismissOnClickListener implements DialogInterface.OnClickListener {

    final AddressLongClickListener owner;

    DismissOnClickListener(AddressLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
