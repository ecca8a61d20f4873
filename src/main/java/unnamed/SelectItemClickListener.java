package unnamed;

import android.content.DialogInterface;

class SelectItemClickListener implements DialogInterface.OnClickListener {
    final MessageDialog owner;
    final int position;

    SelectItemClickListener(MessageDialog MessageDialog, final int position) {
        owner = MessageDialog;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // position counts from 1: position 1 picks addresses entry 0, whose addressId goes to
        // deleteAddress before the dialog closes.
        owner.host.deleteAddress(owner.host.addresses.get(position-1).getAddressId());
        dialog.dismiss();
    }
}
