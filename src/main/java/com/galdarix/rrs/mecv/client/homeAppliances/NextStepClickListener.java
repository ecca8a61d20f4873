/*
 * Click handler that moves from the first setup step to the second when the fragment's input
 * validates. The order model is passed to the new fragment by setter, the hosting activity's
 * presenter goes into its argument bundle, and the new fragment is added on top and pushed to the
 * back stack so Back returns to step one.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.os.Bundle;
import android.view.View;

import com.galdarix.rrs.mecv.client.R;

class NextStepClickListener implements View.OnClickListener {
  final HomeAppsSetup1Fragment fragment;

  NextStepClickListener(HomeAppsSetup1Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if(fragment.validateInput()) {
      HomeAppsSetup2Fragment f2 = HomeAppsSetup2Fragment.newInstance();
      f2.setOrder(fragment.adapter.getModel());
      Bundle bundle=new Bundle();
      // The host activity must be a HomeAppsActivity, or this cast throws ClassCastException.
      bundle.putSerializable("GoDelieverGoodsTwoBean",((HomeAppsActivity) fragment.getActivity()).getPresenter());
      f2.setArguments(bundle);

      // add rather than replace keeps step one's fragment under step two.
      fragment.getActivity().getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.container, f2)
          .addToBackStack("")
          .commit();
    }
  }
}
