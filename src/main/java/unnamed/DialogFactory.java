/*
 * Static helpers that build MaterialDialog dialogs and post toasts for downloads and downloaded
 * files. Most return a Builder so the caller can add to it before building; createDeleteFileDialog
 * returns a built dialog. Button actions live in small callback classes: the update prompt starts
 * an update download, and the delete dialog either keeps the file with a toast or deletes it.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Activity;
import android.content.Context;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;

import java.io.File;

public class DialogFactory {
    public static MaterialDialog.Builder createProgressDialog(Context context, DownloadTypes.DownloadType type, String version) {
        // Sets a determinate bar from 0 to 100 with no min/max labels, and the dialog can't be
        // dismissed by back press or an outside touch.
        MaterialDialog.Builder builder = (new MaterialDialog.Builder(context)).progress(false, 100, false).cancelable(false).negativeText(context.getResources().getString(android.R.string.cancel));
        // Both download types get the same title, the downloading string formatted with the app
        // name and the version; any other type leaves the dialog untitled.
        switch(type) {
            case UPDATE:
                builder.title(String.format(context.getResources().getString(R.string.downloading), context.getResources().getString(R.string.app_name), version));
                break;
            case WHATSAPP_APK:
                builder.title(String.format(context.getResources().getString(R.string.downloading), context.getResources().getString(R.string.app_name), version));
                break;
            default:
                break;
        }
        return builder;
    }

    public static MaterialDialog createDeleteFileDialog(Context context, File file, String path) {
        // Not cancelable, so the user must choose: the positive save button keeps the file and
        // shows a toast, and the negative delete button deletes it.
        return (new MaterialDialog.Builder(context)).title(context.getResources().getString(R.string.delete)).content(context.getResources().getString(R.string.delete_description)).cancelable(false).positiveText(context.getResources().getString(R.string.button_save)).negativeText(context.getResources().getString(R.string.button_delete)).onPositive(new DeleteConfirmOnClickListener(context, file, path)).onNegative(new DeleteFileOnClickListener(file)).build();
    }

    public static MaterialDialog.Builder createUpdateDialog(Context context, String version) {
        // Only the positive button has a listener, which starts the update download for this
        // version. Returned unbuilt, so a caller may put its own positive action in its place.
        return (new MaterialDialog.Builder(context)).title(String.format(context.getResources().getString(R.string.app_update), version)).content(context.getResources().getString(R.string.app_update_description)).positiveText(context.getResources().getString(R.string.button_update)).negativeText(context.getResources().getString(android.R.string.cancel)).onPositive(new UpdateOnClickListener(context, version));
    }

    public static MaterialDialog.Builder createWifiWarningDialog(Context context) {
        MaterialDialog.Builder contextSource=new MaterialDialog.Builder(context);
        // The title reads "warning" and the text asks whether to go on without a wifi connection;
        // the buttons read "confirm download" and "later".
        contextSource.title("警告").content("现在并没有连接wifi,是否继续?").positiveText("确定下载").negativeText("以后再说").onNeutral(new EmptyOnClickListener());
        return contextSource;
    }

    public static void showFileSavedToast(Context context, File file, String path) {
        // The message is fixed and names the download folder; the context, file and path arguments
        // don't change it.
        ToastUtils.postToast("已经保存到文件夹\"download\"下");
    }




    public static void showDownloadFailed(Context context,String appName){
        final Activity accoutActivity=(Activity)context;
        // Posts a fixed download-failed message through ToastUtils.
        ToastUtils.postToast("示例应用下载失败");
    }
}
