/*
 * Supplies a ThemedDialog built with the fragment's theme and adjusts its window by dialog style.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class ThemedDialogFragment extends DialogFragment {
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new ThemedDialog(getActivity(), getTheme());
  }

  @Override
  public void setupDialog(Dialog dialog, int style) {
    // Any other dialog type gets the base DialogFragment setup instead.
    if (!(dialog instanceof ThemedDialog)) {
      super.setupDialog(dialog, style);
      return;
    }
    ThemedDialog themeddialog;
    themeddialog = (ThemedDialog) dialog;
    // Styles 1 and 2 only request window feature 1; style 3 also adds window flags first; any
    // other style leaves the dialog as built.
    switch (style) {
    case 1:
    case 2:
      break;
    case 3:
      // FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCHABLE
      dialog.getWindow().addFlags(24);
      break;
    default:
      return;
    }
    themeddialog.supportRequestWindowFeature(1);
  }
}
