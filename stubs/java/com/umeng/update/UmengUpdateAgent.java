// Stand-in for the Umeng update SDK (an update server that can't be had).
// A check compares the installed version code with the newest version the server offers, which is none
// unless a test sets one with setLatestVersion. The dialog and the notification are recorded, not drawn.
package com.umeng.update;

import android.content.Context;
import android.content.pm.PackageManager;

public class UmengUpdateAgent {

    private static int latestCode;
    private static String latestName;
    private static UmengUpdateListener updateListener;
    private static UmengDialogButtonListener dialogListener;
    private static UpdateResponse shownDialog;
    private static UpdateResponse shownNotification;

    /**
     * Test hook: the newest version the server offers.
     */
    public static void setLatestVersion(int versionCode, String versionName) {
        latestCode = versionCode;
        latestName = versionName;
    }

    public static void setUpdateAutoPopup(boolean popup) {
    }

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void setDeltaUpdate(boolean delta) {
    }

    public static void setUpdateUIStyle(int style) {
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void setDialogListener(UmengDialogButtonListener listener) {
        dialogListener = listener;
    }

    public static void update(Context context) {
        check(context);
    }

    public static void forceUpdate(Context context) {
        check(context);
    }

    /**
     * Without a context the installed version is unknown, so nothing is checked.
     */
    private static void check(Context context) {
        if (context == null) {
            return;
        }
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        UpdateResponse response = latestCode > installed ? new UpdateResponse(latestCode, latestName) : null;
        if (updateListener != null) {
            updateListener.onUpdateReturned(response != null ? 0 : 1, response);
        }
    }

    public static void showUpdateDialog(Context context, UpdateResponse response) {
        shownDialog = response;
    }

    public static void showUpdateNotification(Context context, UpdateResponse response) {
        shownNotification = response;
    }

    /**
     * Test hook: the update shown in the dialog that is open, or null.
     */
    public static UpdateResponse getShownDialog() {
        return shownDialog;
    }

    /**
     * Test hook: the update shown in the last notification, or null.
     */
    public static UpdateResponse getShownNotification() {
        return shownNotification;
    }

    /**
     * Test hook: the user presses a button of the open dialog, which closes it.
     */
    public static void pressDialogButton(int status) {
        if (shownDialog == null) {
            return;
        }
        shownDialog = null;
        if (dialogListener != null) {
            dialogListener.onClick(status);
        }
    }
}
