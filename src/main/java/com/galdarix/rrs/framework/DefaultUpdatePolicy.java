/*
 * The update policy UmengUpdater starts with until setPolicy replaces it: every method returns
 * false, so isDialogEnabled being false means no button listener is attached to the update dialog.
 */
package com.galdarix.rrs.framework;

/**
 *
 * 默认升级策略，所有方法都返回false
 */
class DefaultUpdatePolicy implements UpdatePolicy {

    final UmengUpdater updater;
    DefaultUpdatePolicy(UmengUpdater updater){this.updater=updater;}

    @Override
    public boolean onUpdateIgnored() {
        return false;
    }

    @Override
    public boolean onUpdateLater() {
        return false;
    }

    @Override
    public boolean isDialogEnabled() {
        return false;
    }
}
