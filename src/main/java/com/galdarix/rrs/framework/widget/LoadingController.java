package com.galdarix.rrs.framework.widget;

import android.content.DialogInterface;

public interface LoadingController extends DialogInterface {

  /**
   * LoadingDialog counts these calls, so each beginLoading needs one endLoading with the same
   * flag.
   */
  void beginLoading(boolean cancelable);

  void endLoading(boolean cancelable);

  /**
   * Stops the controller from auto-dismissing the dialog when endLoading() is called.
   */
  void lockDismiss();

}
