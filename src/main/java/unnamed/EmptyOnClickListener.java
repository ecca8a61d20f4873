/*
 * Dialog button callback whose onClick does nothing, for places that need a callback.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class EmptyOnClickListener implements MaterialDialog.SingleButtonCallback {

    @Override
    public void onClick(MaterialDialog dialog, DialogAction choice) {
    }

}
