/*
 * Callback for the update dialog's positive button: each press creates and starts a new
 * ApkDownloader.DownloadTask of type UPDATE for the stored version, with an empty argument array.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Context;

final class UpdateOnClickListener implements MaterialDialog.SingleButtonCallback {

    final Context context;
    final String version;

    UpdateOnClickListener(Context context, String version) {
        this.context = context;
        this.version = version;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction choice) {
        new ApkDownloader.DownloadTask(context, DownloadTypes.DownloadType.UPDATE, version).execute(new Void[0]);
    }

}
