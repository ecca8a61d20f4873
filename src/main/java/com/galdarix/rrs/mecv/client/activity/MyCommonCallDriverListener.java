/*
 * When a phone number is selected on the drivers screen, asks for confirmation in a dialog;
 * confirming hands the number to CallDriverDialogListener and cancelling goes to
 * DismissDialogClickListener.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.framework.widget.IosDialog;

class MyCommonCallDriverListener implements MyCommonDirverActivity.OnSelectListener {
    final MyCommonDirverActivity activity;
    MyCommonCallDriverListener(MyCommonDirverActivity myCommonDirverActivity) {
        activity = myCommonDirverActivity;
    }

    @Override
    public void onSelected(String phone) {
        IosDialog.Builder builder = new IosDialog.Builder(activity);
        builder.setMessage("确认呼叫" + phone + "？").setPositiveButton("确认", new CallDriverDialogListener
                (this, phone)).setNegativeButton("取消", new DismissDialogClickListener(this));
        builder.create().show();
    }
}
