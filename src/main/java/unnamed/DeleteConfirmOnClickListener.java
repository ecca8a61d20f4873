/*
 * Callback for the save button of the delete dialog: it leaves the file in place and only shows
 * the saved-file toast, passing on the context, file and path it was given.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Context;

import java.io.File;

final class DeleteConfirmOnClickListener implements MaterialDialog.SingleButtonCallback {

    final Context context;
    final File file;
    final String path;

    DeleteConfirmOnClickListener(Context context, File file, String path) {
        this.context = context;
        this.file = file;
        this.path = path;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction choice) {
        DialogFactory.showFileSavedToast(context, file, path);
    }

}
