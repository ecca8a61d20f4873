/*
 * Handles the Umeng update check result, acting only on status 0. When updateChecker allows the
 * dialog, the dialog is shown with an UpdateDialogListener that routes its buttons back to
 * updateChecker. Otherwise the dialog listener is cleared and a notification is shown instead, and
 * every other status is ignored.
 */
package com.galdarix.rrs.mecv;

import com.galdarix.rrs.framework.RrsApplication;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class AppUpdateListener implements UmengUpdateListener {
    final MyApp app;

    AppUpdateListener(MyApp app) {
        this.app = app;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        switch (updateStatus) {
            case 0: // has update
                if (app.updateChecker.isDialogEnabled()) {
                    UmengUpdateAgent.setDialogListener(new UpdateDialogListener(this));
                    UmengUpdateAgent.showUpdateDialog(RrsApplication.getInstance(), updateInfo);
                } else {
                    UmengUpdateAgent.setDialogListener(null);
                    UmengUpdateAgent.showUpdateNotification(RrsApplication.getInstance(), updateInfo);
                }
                break;
            default:
                break;
        }
    }
}
