package com.galdarix.rrs.mecv.client.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

/**
 * Mirrors the length of etDriverWorld in tvWorldNum and caps the text at 300 characters.
 */
class DriverWorldTextWatcher implements TextWatcher {
    private CharSequence text;
    private int selectionStart;
    private int selectionEnd;
    final DriverWorldActivity activity;

    DriverWorldTextWatcher(DriverWorldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        text = s;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        selectionStart = activity.etDriverWorld.getSelectionStart();
        selectionEnd = activity.etDriverWorld.getSelectionEnd();
        activity.tvWorldNum.setText(text.length() + "");
        // Cut the text back to the 300 character limit
        if (text.length() > 300) {
            FeedbackActivity.showToast(activity, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT);
            // Removes everything from index 300 to the end of the text; typing to 305 with the
            // cursor at the end leaves 300.
            s.delete(300, s.length());
            int selectionStart = Math.min(this.selectionStart, s.length());
            activity.etDriverWorld.setText(s);
            activity.etDriverWorld.setSelection(selectionStart);
        }
    }
}
