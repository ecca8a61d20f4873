/*
 * Runnable that scrolls the fragment's scroll layout fully down; posted after a delivery is added,
 * so it runs once that click has been handled.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

import android.view.View;

class ScrollToBottomTask implements Runnable {
  final AddDeliveryClickListener listener;

  ScrollToBottomTask(AddDeliveryClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.fragment.homeApp_scrollLayout.fullScroll(View.FOCUS_DOWN);
  }
}
