package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.rrs.mecv.client.R;

import java.util.List;

/**
 * A list of choices in a Dialog: at the bottom of the screen for Style.ActionSheet, centred for
 * Style.Alert. Item ids are the positions, and a non-null cancel text adds the cancel button as
 * the last item. A click hands the item to the listener, then the sheet closes.
 */
public class ActionSheet {

    public enum Style {
        ActionSheet,
        Alert
    }

    /**
     * Held for the sheet's owner; it declares nothing.
     */
    public interface Callback {
    }

    private final Dialog dialog;
    private int count;
    private final ActionSheetListener listener;
    private Callback callback;

    public ActionSheet(String title, String msg, String cancel, List<? extends ItemInterface> choices,
                       Context context, Style style, ActionSheetListener listener) {
        this.listener = listener;
        dialog = new Dialog(context, R.style.ActionSheetTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.action_sheet, null);
        showText((TextView) root.findViewById(R.id.action_sheet_title), title);
        showText((TextView) root.findViewById(R.id.action_sheet_msg), msg);
        LinearLayout panel = (LinearLayout) root.findViewById(R.id.action_sheet_panel);
        if (choices != null) {
            for (ItemInterface item : choices) {
                TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.action_sheet_item, panel, false);
                view.setEnabled(item.isEnabled());
                panel.addView(view);
                add(view, item);
            }
        }
        TextView cancelView = (TextView) root.findViewById(R.id.action_sheet_cancel);
        if (cancel != null) {
            add(cancelView, new ItemImpl(cancel, true, (short) 0));
        } else {
            cancelView.setVisibility(View.GONE);
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(style == Style.Alert ? Gravity.CENTER : Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(false);
    }

    private static void showText(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }

    private void add(TextView view, final ItemInterface item) {
        item.setItemId(count++);
        view.setText(item.getName());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(ActionSheet.this, item);
                }
                dismiss();
            }
        });
    }

    public ActionSheet setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public ActionSheet setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
