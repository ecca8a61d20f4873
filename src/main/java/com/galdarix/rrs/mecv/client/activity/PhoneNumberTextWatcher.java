/*
 * Keeps a phone EditText formatted as space-separated digit groups and turns the activity's
 * verification-code button on or off by digit count. beforeTextChanged records the old length and
 * space count, onTextChanged copies the new text into buffer and decides whether to reformat, and
 * afterTextChanged updates the button and, if formatPending is set, rewrites the text and moves
 * the cursor. previousLength, spaceCount and buffer carry state between these three calls within
 * one edit.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

class PhoneNumberTextWatcher implements TextWatcher {
    int currentLength;
    final EditText editText;
    /**
     * When afterTextChanged calls setText, the nested onTextChanged sees this flag already true
     * and clears it. The nested afterTextChanged then does not reformat again, which stops the
     * rewrite from repeating endlessly.
     */
    boolean formatPending;
    int previousLength;
    int cursorPosition;
    int spaceCount;
    private StringBuffer buffer;
    private char[] chars;
    final ForgettenPasswordActivity activity;

    PhoneNumberTextWatcher(ForgettenPasswordActivity activity, final EditText editText) {
        this.activity = activity;
        this.currentLength = 0;
        this.previousLength = 0;
        this.cursorPosition = 0;
        this.buffer = new StringBuffer();
        this.formatPending = false;
        this.spaceCount = 0;

        this.editText = editText;
    }

    public void afterTextChanged(Editable editable) {
        // Spaces are stripped before counting, so "138 1234 5678" counts as 11 and enables the
        // button. While identifyCodeTimer is non-null the button is disabled again, even with 11
        // digits.
        if(activity.et_phone.getText().toString().replace(" ", "").getBytes().length >= 11) {
            activity.btnIdentifyCode.setEnabled(true);
            activity.btnIdentifyCode.setTextColor(Color.parseColor("#df574b"));
            if (activity.identifyCodeTimer != null) {
                activity.btnIdentifyCode.setEnabled(false);
                activity.btnIdentifyCode.setTextColor(Color.parseColor("#606368"));
            }
        } else {
            activity.btnIdentifyCode.setEnabled(false);
            activity.btnIdentifyCode.setTextColor(Color.parseColor("#606368"));
        }
        int i;
        int j;
        // Reformat the number as groups of 3-4-4 digits separated by spaces
        if(this.formatPending) {
            // The cursor is read from the text as typed, before the text is rewritten.
            this.cursorPosition = this.editText.getSelectionEnd();
            i = 0;

            while(i < this.buffer.length()) {
                if(this.buffer.charAt(i) == 32) {
                    this.buffer.deleteCharAt(i);
                } else {
                    ++i;
                }
            }

            i = 0;

            // The loop bound grows as spaces are inserted, and index 8 is tested after the first
            // space exists. "13812345678" becomes "138 12345678" and then "138 1234 5678".
            for(j = 0; j < this.buffer.length(); ++j) {
                if(j == 3 || j == 8) {
                    this.buffer.insert(j, ' ');
                    ++i;
                }
            }

            // The cursor moves right by the number of spaces added. For example, typing "1" after
            // "138" leaves the cursor at 4; one space is inserted where there were none, so the
            // cursor moves to 5, after "138 1".
            if(i > this.spaceCount) {
                j = this.cursorPosition;
                this.cursorPosition = i - this.spaceCount + j;
            }

            this.chars = new char[this.buffer.length()];
            this.buffer.getChars(0, this.buffer.length(), this.chars, 0);
            String text = this.buffer.toString();

            if(this.cursorPosition > text.length()) {
                this.cursorPosition = text.length();
            } else if(this.cursorPosition < 0) {
                this.cursorPosition = 0;
            }

            this.editText.setText(text);
            // 13 is the length of a full 11-digit number with its two spaces, so the cursor is
            // never placed past that point.
            Selection.setSelection(this.editText.getText(), this.cursorPosition > 13?13:this.cursorPosition);
            this.formatPending = false;
        }

    }

    public void beforeTextChanged(CharSequence s, int start, int i, int after) {
        this.previousLength = s.length();
        if(this.buffer.length() > 0) {
            this.buffer.delete(0, this.buffer.length());
        }

        this.spaceCount = 0;

        for(i = 0; i < s.length(); ++i) {
            if(s.charAt(i) == 32) {
                ++this.spaceCount;
            }
        }

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.currentLength = s.length();
        this.buffer.append(s.toString());
        // A reformat is due only when the length changed and the text is longer than 3 characters.
        // Text of 3 characters or fewer never gets a space.
        if(this.currentLength != this.previousLength && this.currentLength > 3 && !this.formatPending) {
            this.formatPending = true;
        } else {
            this.formatPending = false;
        }

    }

}
