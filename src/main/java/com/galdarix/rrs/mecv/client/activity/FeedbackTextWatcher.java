/*
 * Limits the suggestion field to 100 characters and shows a live character count. onTextChanged
 * saves the changed text so that afterTextChanged, which the framework calls next, can measure it.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class FeedbackTextWatcher implements TextWatcher {
    private CharSequence text;
    private int selectionStart;
    private int selectionEnd;
    final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity activity) {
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
        selectionStart = activity.etSuggFeedback.getSelectionStart();
        selectionEnd = activity.etSuggFeedback.getSelectionEnd();
        // The count shows the length before trimming, for example 104, until the setText below
        // runs this watcher again.
        activity.txtSuggNum.setText(text.length() + "");
        // Cut the text back to the 100 character limit
        if (text.length() > 100) {
            FeedbackActivity.showToast(activity, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT);
            // Removes from index 100 to the end of the text; typing to 104 with the cursor at the
            // end leaves 100.
            s.delete(100, s.length());
            int selectionStart = Math.min(this.selectionStart, s.length());
            // Setting the text calls this watcher again. That pass sees 100 characters, skips this
            // branch and rewrites the count, so the trim does not loop.
            activity.etSuggFeedback.setText(s);
            activity.etSuggFeedback.setSelection(selectionStart);
        }
    }
}
