/*
 * Update policy whose exitRequested flag decides both whether the update dialog is shown and
 * whether choosing later ends the process through System.exit. Ignoring an update resets the Umeng
 * check time, and each callback returns true.
 */
package com.galdarix.rrs.mecv;

import com.galdarix.rrs.framework.UmengUpdater;
import com.galdarix.rrs.framework.UpdatePolicy;

public class AppCloseHandler implements UpdatePolicy {
    public boolean exitRequested = false;

    @Override
    public boolean isDialogEnabled() {
        return exitRequested;
    }

    @Override
    public boolean onUpdateIgnored() {
        UmengUpdater.getInstance().resetCheckTime();
        return true;
    }

    @Override
    public boolean onUpdateLater() {
        if (exitRequested)
            System.exit(0);
        return true;
    }
}
