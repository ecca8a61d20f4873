/*
 * Handles a three-column pick of brand, type and size. It copies the chosen items into the
 * activity's appInfo and shows their names together in tvBrand. It then recomputes the transport
 * and install fees for the stepper's current count, using the same integer price times count rule
 * as CountChangeListener, so the fees match after either change.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.util.Log;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.widget.spinnerwheel.OptionsPickerPopup;

class SpecSelectListener implements OptionsPickerPopup.OnOptionsSelectListener {
    final HomeAppInfoActivity activity;

    SpecSelectListener(HomeAppInfoActivity homeAppInfoActivity) {
        activity = homeAppInfoActivity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {

        Log.e("selectVaule", "options1 :" + options1 + "  option2 :" + option2 +
                "  options3 :" + options3);

        // If any of the three lists is empty, nothing is set and the user is told that no product
        // is chosen.
        if (activity.brands.size() == 0 ||
                activity.types.size() == 0 || activity.sizes.size() == 0) {
            ToastUtils.postToastAlways("产品未选择");
            return;
        }

        // The picker's indexes are used as given, with no range check here.
        activity.appInfo.setBrand(activity.brands.get(options1));
        activity.appInfo.setType(activity.types.get(option2));
        activity.appInfo.setSize(activity.sizes.get(options3));

        activity.tvBrand.setText(activity.brands.get(options1).getBrandName() + " " +
                activity.types.get(option2).getProductName() + " " +
                activity.sizes.get(options3).getItemName());

        // For example, a transport price of "200" with a count of 2 gives 400, which is kept in
        // activity.fee.
        activity.fee = Integer.parseInt(activity.appInfo.getSize().getCustTraPrice())
                * activity.asCount.getNum();

        activity.tvFee.setPriceWithCentLeft$(activity.fee);
        // The install fee is computed the same way, but it is only displayed and not stored.
        activity.tvInstallFee.setPriceWithCentLeft$(Integer.parseInt(activity.appInfo.getSize().getCustInsPrice())
                * activity.asCount.getNum());
    }
}
