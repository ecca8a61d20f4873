package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.mecv.client.widget.DriverTypePop;

import unnamed.DriverOption;

class GoDeliverDriverTypeCallback implements DriverTypePop.SelectListener {
    final GoDeliverGoodsTwoActivity activity;
    GoDeliverDriverTypeCallback(GoDeliverGoodsTwoActivity goDeliverGoodsTwoActivity) {
        activity = goDeliverGoodsTwoActivity;
    }

    /**
     * The selected object must be a DriverOption. Its description is shown and its code value
     * becomes the driver mode (sendMode).
     */
    @Override
    public void onSelect(Object selected) {
        activity.tvPushDriver.setText(((DriverOption) selected).getDescription());
        activity.sendMode = ((DriverOption) selected).getCodeValue();
    }
}
