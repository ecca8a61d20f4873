/*
 * Runnable that calls DialogViewHolder.update with two views captured at construction, reading
 * host.dialog only when it runs, so the update can be deferred.
 */
package unnamed;

import android.view.View;

class DeferredViewUpdate implements Runnable {

  final View first;
  final View second;

  final DialogViewHolder host;

  DeferredViewUpdate(DialogViewHolder host, View first, View second) {
    this.host = host;
    this.first = first;
    this.second = second;
  }

  @Override
  public void run() {
    DialogViewHolder.update(host.dialog, first, second);
  }
}
