/*
 * Dialog click listener that deletes one address through the owner's fragment, using the stored
 * position to pick it from the fragment's address list, and then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class PositionOnClickListener implements DialogInterface.OnClickListener {

    final AddressLongClickListener owner;
    final int position;

    PositionOnClickListener(AddressLongClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // position is one-based here, so position 1 selects the first address.
        owner.fragment.deleteAddress(owner.fragment.addresses.get(position - 1).getAddressId());
        dialog.dismiss();
    }

}
