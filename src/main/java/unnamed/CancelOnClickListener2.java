/*
 * Handles the cancel button of an SSL dialog: it cancels the pending handler, marks the activity
 * as not accepted, replaces ErrorState.current with a fresh state and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelOnClickListener2 implements DialogInterface.OnClickListener {
    final SslDialogHolder parent;

    CancelOnClickListener2(SslDialogHolder holder) {
        this.parent = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        this.parent.handler.cancel();
        this.parent.owner.activity.accepted = false;
        ErrorState.current = ErrorState.create();
        this.parent.owner.activity.finish();
    }
}
