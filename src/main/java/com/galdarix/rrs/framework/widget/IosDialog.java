/*
 * Builds a styled dialog from a layout resource. The Builder stores title, message and button
 * texts with their listeners, and create() inflates the layout, shows or hides each button and its
 * divider, and returns a new dialog. Each visible button gets one of the package's click-handler
 * classes, which hold both the builder and the dialog; those that call back read the listener from
 * the builder when clicked. create() also leaves the confirm and cancel buttons it last wired in
 * the builder's fields.
 */
package com.galdarix.rrs.framework.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galdarix.rrs.framework.R;

@SuppressWarnings("unused")
public class IosDialog extends Dialog {
  /**
   * The theme is a style resource id; Builder.create passes R.style.IOSDialogStyle.
   */
  public IosDialog(Context context, int theme) {
    super(context, theme);
  }

  /**
   * Setters only store values and return the builder for chaining; nothing touches a layout until
   * create(), and each create() call builds a fresh dialog.
   */
  public static class Builder {

    private Context context;
    private String message;
    private String title;
    private String positiveText;
    private String negativeText;
    private String neutralText;
    private View customView;
    /**
     * Package-visible so the click-handler classes can read them at the moment a button is
     * pressed.
     */
    OnClickListener positiveListener;
    OnClickListener negativeListener;
    OnClickListener neutralListener;
    /**
     * Set by create() to the buttons of the most recently created dialog; null before the first
     * create().
     */
    Button confirmButton;
    Button cancelButton;

    public Builder(Context context) {
      this.context = context;
    }

    /**
     * Set the message.
     */

    public Builder setMessage(String message) {
      this.message = message;
      return this;
    }

    /**
     * Set the message from a string resource.
     *
     * @param message
     */

    public Builder setMessage(int message) {
      // The string resource is looked up immediately with the builder's context.
      this.message = context.getString(message);
      return this;
    }

    /**
     * Set the title. Without a title, the message is centered.
     *
     * @param title
     */

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }


    /**
     * Resolves the string resource at once; a null listener means a click on the confirm button
     * only dismisses.
     */
    public Builder setPositiveButton(int positiveText, OnClickListener listener) {
      this.positiveText = context.getString(positiveText);
      this.positiveListener = listener;
      return this;
    }

    /**
     * Set the positive button. Without a listener, a click just dismisses the dialog.
     */
    public Builder setPositiveButton(String positiveText, OnClickListener listener) {
      this.positiveText = positiveText;
      this.positiveListener = listener;
      return this;
    }

    /**
     * Set the negative button.
     */
    public Builder setNegativeButton(int negativeText, OnClickListener listener) {
      this.negativeText = context.getString(negativeText);
      this.negativeListener = listener;
      return this;
    }

    /**
     * Set the negative button.
     */
    public Builder setNegativeButton(String negativeText, OnClickListener listener) {
      this.negativeText = negativeText;
      this.negativeListener = listener;
      return this;
    }

    /**
     * Null until create() has run; afterwards the confirm button of the last dialog created.
     */
    public Button getConfirmButton() {
      return confirmButton;
    }


    /**
     * Deprecation is suppressed for FILL_PARENT below, the older name of MATCH_PARENT.
     */
    @SuppressWarnings("deprecation")
    public IosDialog create() {
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(
          Context.LAYOUT_INFLATER_SERVICE);

      final IosDialog dialog =
              new IosDialog(context, R.style.IOSDialogStyle);

      // Inflated with no parent, so the root's XML layout params are dropped and the params passed
      // to addContentView apply instead.
      View layout = inflater.inflate(R.layout.view_ios_dialog, null);

      // content
      dialog.addContentView(layout, new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      ((TextView) layout.findViewById(R.id.title)).setText(title);
      ((TextView) layout.findViewById(R.id.title)).getPaint().setFakeBoldText(true);
      // A null, empty or whitespace-only title centres the message; the title view still receives
      // whatever value was set above.
      if (title==null||  title.trim().length()==0){
        ((TextView) layout.findViewById(R.id.message))
                .setGravity(Gravity.CENTER);
      }
      // 中间按钮
      if (neutralText != null && positiveText != null && negativeText != null) {
        // This path runs only when neutral, positive and negative texts are all set; otherwise the
        // neutral button and the single_line divider are hidden.
        confirmButton = (Button) layout.findViewById(R.id.confirm_btn);
        confirmButton.setText(positiveText);
        if (neutralListener != null) {
          ((Button) layout.findViewById(R.id.neutral_btn))
                  .setOnClickListener(new NeutralClickListener(this,dialog));
        } else {
          ((Button) layout.findViewById(R.id.neutral_btn))
                  .setOnClickListener(new NeutralDismissListener(this,dialog));
        }
      } else {
        // if no neutral button just set the visibility to GONE
        layout.findViewById(R.id.neutral_btn).setVisibility(
                View.GONE);
        layout.findViewById(R.id.single_line).setVisibility(
                View.GONE);
      }
      // 确定按钮
      if (positiveText != null) {
        confirmButton = (Button) layout.findViewById(R.id.confirm_btn);
        confirmButton.setText(positiveText);
        // With a listener the click goes through DialogButtonClickListener; without one the click
        // only dismisses.
        if (positiveListener != null) {
          ((Button) layout.findViewById(R.id.confirm_btn))
                  .setOnClickListener(new DialogButtonClickListener
                          (this,dialog));
        } else {
          ((Button) layout.findViewById(R.id.confirm_btn))
                  .setOnClickListener(new ConfirmDismissListener(this,dialog));
        }
      } else {
        // if no confirm button just set the visibility to GONE
        confirmButton = (Button) layout.findViewById(R.id.confirm_btn);
        confirmButton.setText(positiveText);
        // With no positive text the confirm button and second_line are hidden, and the cancel
        // button takes the single-button background.
        layout.findViewById(R.id.confirm_btn).setVisibility(
                View.GONE);
        layout.findViewById(R.id.second_line).setVisibility(
                View.GONE);
        cancelButton = (Button) layout.findViewById(R.id.cancel_btn);
        cancelButton.setBackgroundResource(R.drawable.view_ios_single_btn_select);
      }
      // 取消按钮
      if (negativeText != null) {
        // Example: with only positive text, the neutral block hides the neutral button and
        // single_line, the confirm button shows, and the else branch below hides cancel and
        // second_line and gives confirm the single-button background.
        cancelButton = (Button) layout.findViewById(R.id.cancel_btn);
        cancelButton.setText(negativeText);
        if (negativeListener != null) {
          cancelButton = (Button) layout.findViewById(R.id.cancel_btn);
          // NegativeClickListener passes the dialog and BUTTON_NEGATIVE to the listener and does
          // not dismiss by itself.
          cancelButton.setOnClickListener(new NegativeClickListener(this,dialog));
        } else {
          cancelButton = (Button) layout.findViewById(R.id.cancel_btn);
          cancelButton.setOnClickListener(new NegativeDismissListener(this,dialog));
        }
      } else {
        // if no cancel button just set the visibility to GONE
        cancelButton = (Button) layout.findViewById(R.id.cancel_btn);
        // If positive text is also missing, both confirm and cancel end up hidden and the dialog
        // shows no buttons.
        cancelButton.setVisibility(
                View.GONE);
        layout.findViewById(R.id.second_line).setVisibility(
                View.GONE);
        layout.findViewById(R.id.confirm_btn)
                .setBackgroundResource(R.drawable.view_ios_single_btn_select);
      }
      // Without a message, the message view keeps whatever text the layout gives it.
      if (message != null) {
        ((TextView) layout.findViewById(R.id.message)).setText(message);
      } else if (customView != null) {

      }
      dialog.setContentView(layout);
      return dialog;
    }

  }
}
