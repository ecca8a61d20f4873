/*
 * Opens DriverWorldActivity for a result and passes the draft's current remark to it as the
 * "driverWorld" extra.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.galdarix.rrs.mecv.client.activity.DriverWorldActivity;

class OpenDriverWorldListener implements View.OnClickListener {
    final HomeAppsSetup2Fragment fragment;

    OpenDriverWorldListener(HomeAppsSetup2Fragment homeAppsSetup2Fragment) {
        fragment = homeAppsSetup2Fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), DriverWorldActivity.class);
        // The extra is sent only when a remark was already entered; an empty remark sends
        // nothing.
        if (!TextUtils.isEmpty(fragment.orderDraft.getRemarks())) {
            intent.putExtra("driverWorld", fragment.orderDraft.getRemarks());
        }
        // Started from the fragment, so the result is delivered to the fragment's onActivityResult
        // with request code 1; the code that reads the result must check for the same number.
        fragment.startActivityForResult(intent, 1);

    }
}
