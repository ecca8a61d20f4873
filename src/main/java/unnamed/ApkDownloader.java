package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.content.FileProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galdarix.rrs.mecv.client.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an offered app file into the app's "download" folder, with a progress dialog, then
 * hands it to the package installer and asks whether to keep the file.
 */
public class ApkDownloader {

    public static class DownloadTask extends AsyncTask<Void, Integer, File> {

        final Context context;
        final DownloadTypes.DownloadType type;
        final String url;
        MaterialDialog dialog;

        public DownloadTask(Context context, DownloadTypes.DownloadType type, String url) {
            this.context = context;
            this.type = type;
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
            dialog = DialogFactory.createProgressDialog(context, type, name)
                    .onNegative(new CancelOnClickListener(this)).show();
        }

        @Override
        protected File doInBackground(Void... params) {
            File folder = new File(context.getFilesDir(), "download");
            File file = new File(folder, url.substring(url.lastIndexOf('/') + 1));
            try {
                folder.mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return null;
                    }
                    int length = connection.getContentLength();
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        for (int n; (n = in.read(buffer)) > 0 && !isCancelled(); ) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (length > 0) {
                                publishProgress((int) (done * 100 / length));
                            }
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                file.delete();
                return null;
            }
            if (isCancelled()) {
                file.delete();
                return null;
            }
            return file;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            dialog.setProgress(values[0]);
        }

        @Override
        protected void onCancelled(File file) {
            dialog.dismiss();
        }

        @Override
        protected void onPostExecute(File file) {
            dialog.dismiss();
            if (file == null) {
                DialogFactory.showDownloadFailed(context, context.getString(R.string.app_name));
                return;
            }
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(uri, "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (!(context instanceof Activity)) {
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(install);
            DialogFactory.createDeleteFileDialog(context, file, file.getPath()).show();
        }
    }
}
