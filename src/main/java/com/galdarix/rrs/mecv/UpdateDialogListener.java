/*
 * Routes Umeng update dialog button statuses to the app's AppCloseHandler: status 5 calls
 * onUpdateIgnored and status 8 calls onUpdateLater, which may exit the process. Any other status
 * does nothing.
 */
package com.galdarix.rrs.mecv;

import com.umeng.update.UmengDialogButtonListener;

class UpdateDialogListener implements UmengDialogButtonListener {
    final AppUpdateListener parent;

    UpdateDialogListener(AppUpdateListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(int status) {
        switch (status) {
            case 5: {
                parent.app.updateChecker.onUpdateIgnored();
                break;
            }
            case 8: {
                parent.app.updateChecker.onUpdateLater();
                break;
            }
            default:
                break;
        }
    }
}
