/*
 * Runnable that, when run, calls notifyDataSetChanged on the adapter held by the given listener.
 */
package com.galdarix.rrs.mecv.client.homeAppliances;

class AdapterRefreshTask implements Runnable {
  final AddChildClickListener adapter;

  AdapterRefreshTask(AddChildClickListener adapter) {
    this.adapter = adapter;
  }

  @Override
  public void run() {
    adapter.adapter.notifyDataSetChanged();
  }
}
