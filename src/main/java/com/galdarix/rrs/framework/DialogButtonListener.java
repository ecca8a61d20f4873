/*
 * Passes update-dialog button clicks to the policy currently set on the owning updater, reaching
 * it through the parent listener at click time so a later setPolicy takes effect.
 */
package com.galdarix.rrs.framework;

import com.umeng.update.UmengDialogButtonListener;

/**
 * 友盟升级对话框的按钮监听器，把按钮点击转交给当前的升级策略。
 */
class DialogButtonListener implements UmengDialogButtonListener {

    final UpdateReturnListener parent;
    DialogButtonListener(UpdateReturnListener self){
        parent=self;
    }

    @Override
    public void onClick(int status) {
        // Status 5 calls onUpdateIgnored and status 8 calls onUpdateLater; any other status does
        // nothing.
        switch(status){
            case 5:
                parent.updater.policy.onUpdateIgnored();
                break;
            case 8:
                parent.updater.policy.onUpdateLater();
                break;
            default:
                break;
        }
    }
}
