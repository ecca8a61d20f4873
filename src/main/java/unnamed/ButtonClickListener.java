/*
 * Turns clicks on a DialogViewHolder's buttons into messages: a copy of the matching button's
 * message, then a result message to the holder's handler.
 */
package unnamed;

import android.os.Message;
import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final DialogViewHolder owner;

    ButtonClickListener(DialogViewHolder dialogviewholder) {
         owner = dialogviewholder;
    }

    @Override
    public void onClick(View v) {
      Message message = null;
      if (v == owner.positiveButton && owner.positiveMessage != null) {
        // Message.obtain sends a copy, leaving the stored message reusable.
        message = Message.obtain(owner.positiveMessage);
      } else if (v == owner.negativeButton && owner.negativeMessage != null) {
        message = Message.obtain(owner.negativeMessage);
      } else if (v == owner.neutralButton && owner.neutralMessage != null) {
        message = Message.obtain(owner.neutralMessage);
      }
      if (message != null) {
        message.sendToTarget();
      }
      // Sent on every click, even when no button matched; what is 1 and obj is resultCode.
      owner.handler.obtainMessage(1,
          owner.resultCode).sendToTarget();
    }
}
