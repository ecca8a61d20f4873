/*
 * Click handler that appends a new DeliveryEntry to the fragment's model and refreshes the list,
 * then posts a scroll to the bottom to run after this click returns.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.view.View;

class AddDeliveryClickListener implements View.OnClickListener {
  final HomeAppsSetup1Fragment fragment;

  AddDeliveryClickListener(HomeAppsSetup1Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.adapter.getModel().getItems().add(new DeliveryEntry());
    fragment.adapter.notifyDataSetChanged();
    fragment.handler.post(new ScrollToBottomTask(this));
  }
}
