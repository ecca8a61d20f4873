/*
 * Dialog button callback that calls cancel(true) on the download task it was built with when the
 * button is pressed.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class CancelOnClickListener implements MaterialDialog.SingleButtonCallback {

    final ApkDownloader.DownloadTask task;

    CancelOnClickListener(ApkDownloader.DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction choice) {
        task.cancel(true);
    }

}
