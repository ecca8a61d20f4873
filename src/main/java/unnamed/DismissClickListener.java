/*
 * Dialog click listener that closes the dialog it was clicked in, whichever button fired it.
 */
package unnamed;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final MessageDialog owner;

    DismissClickListener(MessageDialog MessageDialog) {
        owner = MessageDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
