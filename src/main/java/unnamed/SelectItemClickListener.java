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
        // position counts from 1: position 1 picks addressList entry 0, whose city name goes to
        // selectCity before the dialog closes.
        owner.host.selectCity(((AddressInfo)owner.host.addressList.get(position-1)).getCityName());
        dialog.dismiss();
    }
}
