/*
 * Applies a driver option picked in a DriverTypePop: shows its description, keeps its code as the
 * fragment's deliverType and hands the updated goodsBean to the hosting HomeAppsActivity.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import com.galdarix.rrs.mecv.client.widget.DriverTypePop;

import unnamed.DriverOption;

class PushDriverSelectListener implements DriverTypePop.SelectListener {
    final HomeAppsSetup2Fragment fragment;

    PushDriverSelectListener(HomeAppsSetup2Fragment homeAppsSetup2Fragment) {
        fragment = homeAppsSetup2Fragment;
    }

    @Override
    public void onSelect(Object option) {

        fragment.tvPushDriver.setText(((DriverOption) option).getDescription());
        fragment.deliverType = ((DriverOption) option).getCodeValue();
        // The code is stored on goodsBean through setSpacing before setPresenter receives the
        // bean; the host must be a HomeAppsActivity or the cast fails.
        fragment.goodsBean.setSpacing(fragment.deliverType);
        ((HomeAppsActivity) fragment.getActivity()).setPresenter(fragment.goodsBean);

    }
}
