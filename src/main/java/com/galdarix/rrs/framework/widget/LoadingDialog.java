/*
 * Reference-counted loading dialog: callers pair beginLoading with endLoading, and the dialog
 * stays up while any request is open. showCount decides when to show and dismiss, and
 * nonCancelableCount keeps back-cancelling off while any non-cancelable request is open.
 * lockDismiss sets a flag that stops endLoading from dismissing.
 */
package com.galdarix.rrs.framework.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.rrs.framework.R;

public class LoadingDialog extends Dialog implements LoadingController {

  View layoutView;
  TextView messageView;
  ImageView spinnerView;
  ImageView failureView;
  ImageView successView;

  Context context;
  /**
   * Number of beginLoading calls not yet matched by endLoading.
   */
  private int showCount = 0;
  private boolean dismissLocked = false;
  AnimationDrawable spinnerAnimation;
  /**
   * How many open requests were non-cancelable; cancelling stays off while this is above zero.
   */
  private int nonCancelableCount = 0;

  public LoadingDialog(Context context) {
    super(context, R.style.DialogTheme);
    // Must come before setContentView, since window features can only be requested before content
    // is added.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    this.setCanceledOnTouchOutside(false);
    this.context = context;

    layoutView = getLayoutInflater().inflate(R.layout.dialog_progress, null);
    messageView = (TextView) layoutView.findViewById(R.id.textview_message);
    successView = (ImageView) layoutView.findViewById(R.id.imageview_success);
    failureView = (ImageView) layoutView.findViewById(R.id.imageview_failure);
    spinnerView = (ImageView) layoutView.findViewById(R.id.imageview_progress_spinner);

    // Also sets spinnerAnimation, so it has to run after the spinner view is found.
    setSpinnerStyle(0);

    this.setContentView(layoutView);
    this.setCanceledOnTouchOutside(false);
  }

  /**
   * Style can be one of these:
   * <ul>
   * <li>0 - R.anim.round_spinner_fade</li>
   * <li>1 - R.anim.gear_spinner</li>
   * <li>2 - R.anim.round_spinner</li>
   * </ul>
   * Any other value falls back to R.anim.round_spinner_fade.
   *
   * @param style Spinner style.
   */
  public void setSpinnerStyle(int style) {
    switch (style) {
      case 0:
        spinnerView.setImageResource(R.anim.round_spinner_fade);
        break;
      case 1:
        spinnerView.setImageResource(R.anim.gear_spinner);
        break;
      case 2:
        spinnerView.setImageResource(R.anim.round_spinner);
        break;
      default:
        spinnerView.setImageResource(R.anim.round_spinner_fade);
    }
    // Every style's resource must inflate to an AnimationDrawable, or this cast throws
    // ClassCastException.
    spinnerAnimation = (AnimationDrawable) spinnerView.getDrawable();
  }

  @Override
  public synchronized void beginLoading(boolean cancelable) {
    showCount++;
    if (!cancelable) {
      nonCancelableCount++;
      setCancelable(false);
    }

    // The first request shows the dialog; a later one shows it again after back cancelled it.
    if (showCount == 1 || !isShowing()) {
      this.show();
    }
  }

  @Override
  public synchronized void endLoading(boolean cancelable) {
    // Each call must pass the same cancelable value as its matching beginLoading. Example:
    // begin(false) then begin(true) gives counts 2 and 1; end(true) leaves 1 and 1; end(false)
    // gives 0 and 0, turns cancelling back on and dismisses.
    showCount--;
    if (!cancelable) {
      nonCancelableCount--;
      if (nonCancelableCount == 0) {
        setCancelable(true);
      }
    }

    // With dismissLocked set, the dialog stays up even once the count reaches zero.
    if (showCount == 0 && !dismissLocked) {
      this.dismiss();
    }
  }

  @Override
  public void lockDismiss() {
    this.dismissLocked = true;
  }

  /**
   * @param message Message
   */
  public void setMessage(String message) {
    messageView.setText(message);
  }

  @Override
  public void show() {
    super.show();
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    // Posting to the spinner view's queue runs the AnimationStarter on the UI thread after the
    // focus event has been handled.
    spinnerView.post(new AnimationStarter(this));
  }

}
