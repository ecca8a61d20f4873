/*
 * Handles the proceed button of an SSL dialog: it marks the activity as accepted before telling
 * the handler to proceed, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class ProceedOnClickListener implements DialogInterface.OnClickListener {
    final SslDialogHolder parent;

    ProceedOnClickListener(SslDialogHolder holder) {
        this.parent = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        this.parent.owner.activity.accepted = true;
        this.parent.handler.proceed();
        dialogInterface.dismiss();
    }
}
