/*
 * Callback for the delete button of the delete dialog that deletes the file given at construction,
 * with nothing shown afterwards.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

final class DeleteFileOnClickListener implements MaterialDialog.SingleButtonCallback {

    final File file;

    DeleteFileOnClickListener(File file) {
        this.file = file;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction choice) {
        file.delete();
    }

}
