/*
 * Recomputes the transport and install fees each time the quantity stepper changes, using the unit
 * prices of the size already held in the activity's appInfo.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.view.View;

import com.galdarix.rrs.framework.ui.AddAndSubView;
import com.galdarix.rrs.framework.utils.ToastUtils;

class CountChangeListener implements AddAndSubView.AddSubListener {
    final HomeAppInfoActivity activity;

    CountChangeListener(HomeAppInfoActivity homeAppInfoActivity) {
        activity = homeAppInfoActivity;
    }

    @Override
    public void onCountChanged(View view, int count2) {
        // 根据数量的变化实时刷新费用的变化

        if (activity.appInfo.getSize() == null) {
            // Without a chosen size there are no unit prices, so the user is asked to pick a type
            // and no fee changes.
            ToastUtils.postToast("请先选择类型");
            return;
        }

        // The price string is parsed as an int, so "1500" with count 3 gives fee 4500; a
        // non-numeric price throws NumberFormatException.
        activity.fee = Integer.parseInt(activity.appInfo.getSize().getCustTraPrice()) * count2;
        activity.tvFee.setPriceWithCentLeft$(activity.fee);

        // The install fee is only displayed; unlike the transport fee, it is not stored on the
        // activity.
        activity.tvInstallFee.setPriceWithCentLeft$(Integer.parseInt(activity.appInfo.getSize().getCustInsPrice())
                * count2);
    }
}
