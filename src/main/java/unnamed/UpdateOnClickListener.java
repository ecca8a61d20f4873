package unnamed;

import android.content.Context;

final class UpdateOnClickListener implements ChoiceDialog.DialogButtonListener {

    final Context context;
    final String version;

    UpdateOnClickListener(Context context, String version) {
        this.context = context;
        this.version = version;
    }

    /**
     * Each press starts a new update download task for the stored version.
     */
    @Override
    public void onClick(ChoiceDialog dialog, Polarity choice) {
        new AppDownloader.DownloadTask(context, DownloadTypes.Type2.UPDATE, version).execute(new Void[0]);
    }

}
