/*
 * Receives update-check results from UmengUpdateAgent, registered once by the UmengUpdater
 * constructor. For status 0 it picks the dialog listener according to the updater's current policy
 * and shows the update dialog with the application as context. Other statuses are ignored.
 */
package com.galdarix.rrs.framework;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

/**
 *
 * 友盟升级器的回调监听器的实现，用户不应该使用此类型的实例，这只是一个内部类型
 */
class UpdateReturnListener implements UmengUpdateListener {

    final UmengUpdater updater;
    UpdateReturnListener(UmengUpdater updater){
        this.updater=updater;
    }
    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        switch(updateStatus){
            case 0:
                //显示一个提示
                if(updater.policy.isDialogEnabled()){
                    // The new listener gets this object so it can reach updater.policy when a
                    // button is pressed.
                    UmengUpdateAgent.setDialogListener(new DialogButtonListener(this));
                }else{
                    // The listener is set on both branches, so each status-0 result uses what the
                    // current policy asks for.
                    UmengUpdateAgent.setDialogListener(null);
                }
                UmengUpdateAgent.showUpdateDialog(RrsApplication.getInstance(),updateInfo);
                break;
            default:
                break;
        }
    }
    
    
}
