/*
 * Groups a phone number as 3-4-4 digits while it is typed, and enables the get-code button once 11
 * digits are present. beforeTextChanged records the old length and space count. onTextChanged
 * copies the new text and decides whether to reformat. afterTextChanged strips spaces, reinserts
 * them and moves the cursor. The setText call there re-enters all three callbacks. Because
 * formatting is still true at that point, the nested onTextChanged sets it false, so the nested
 * pass does not format again.
 */
package com.galdarix.rrs.mecv.client.account;

import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Format input phone number
 *      beforeTextChanged: remember the old length and count its spaces
 *      onTextChanged: if the length has changed and exceeds 3, set formatting true
 *      afterTextChanged: if it is formatting, remove the spaces in the text and
 *                          insert spaces at index 3 and 8, then move the cursor
 *                          by the number of added spaces and set the new text
 */
class PhoneNumberFormatWatcher implements TextWatcher {
    /**
     * The button state is read from activity.etPhoneNumber, while formatting works on editText, so
     * both are expected to be the same field.
     */
    final RegisterActivity activity;
    final EditText editText;

    /**
     * Text length before the current edit, compared with currLength to skip edits that leave the
     * length unchanged.
     */
    int prevLength;
    int currLength;

    /**
     * True from onTextChanged until afterTextChanged finishes; it also blocks the nested pass
     * caused by setText.
     */
    boolean formatting;
    int cursor;
    /**
     * Spaces in the text before the edit, used to tell how many grouping spaces were added.
     */
    int spaceCount;

    private char[] chars;
    /**
     * Working copy of the text after the edit, refilled on each change and turned into the
     * formatted string.
     */
    private StringBuffer digits;

    PhoneNumberFormatWatcher(RegisterActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        prevLength = 0;
        currLength = 0;
        formatting = false;
        cursor = 0;
        spaceCount = 0;
        digits = new StringBuffer();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The buffer is emptied here so onTextChanged's append holds only the new text.
        prevLength = s.length();
        if (digits.length() > 0) {
            digits.delete(0, digits.length());
        }
        spaceCount = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == ' ') {
                spaceCount++;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        currLength = s.length();
        digits.append(s.toString());
        // Example: going from "138" to "1381" gives 4 != 3 and 4 > 3, so formatting starts. The
        // !formatting test makes the re-entrant call from setText fall to the else branch.
        if (currLength != prevLength && currLength > 3 && !formatting) {
            formatting = true;
        } else {
            formatting = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 11 or more characters once spaces are removed enable the button in red. A non-null
        // countDownTimer keeps it disabled and grey, even at 11 digits.
        if (activity.etPhoneNumber.getText().toString().replace(" ", "").getBytes().length >= 11) {
            activity.mBtnAccessIdentifyCode.setEnabled(true);
            activity.mBtnAccessIdentifyCode.setTextColor(Color.parseColor("#df574b"));
            if (activity.countDownTimer != null) {
                activity.mBtnAccessIdentifyCode.setEnabled(false);
                activity.mBtnAccessIdentifyCode.setTextColor(Color.parseColor("#606368"));
            }
        }else{
            activity.mBtnAccessIdentifyCode.setEnabled(false);
            activity.mBtnAccessIdentifyCode.setTextColor(Color.parseColor("#606368"));
        }

        if (formatting) {
            cursor = editText.getSelectionEnd();
            int index = 0;
            // Spaces are deleted without advancing index, so the character that shifts into that
            // position is checked next.
            while (index < digits.length()) {
                if (digits.charAt(index) == ' ') {
                    digits.deleteCharAt(index);
                    continue;
                }
                index++;
            }
            int spaces = 0;
            // Each insert lengthens the buffer, so positions 3 and 8 land after earlier inserts.
            // "13812345678" becomes "138 12345678", then "138 1234 5678".
            for (index = 0; index < digits.length(); index++) {
                if (index == 3 || index == 8) {
                    digits.insert(index, ' ');
                    spaces++;
                }
            }
            // Typing "1381" puts the cursor at 4, adds 1 space against 0 before, and moves it to
            // 5, after the new digit. Fewer spaces than before leave it unmoved, and the clamp
            // below pulls it back into range.
            if (spaces > spaceCount) {
                cursor += (spaces - spaceCount);
            }
            chars = new char[digits.length()];
            digits.getChars(0, digits.length(), chars, 0);
            String str = digits.toString();
            if (cursor > str.length()) {
                cursor = str.length();
            } else if (cursor < 0) {
                cursor = 0;
            }
            editText.setText(str);
            // 13 is the length of an 11-digit number with its two spaces.
            Selection.setSelection(editText.getText(), cursor>13?13:cursor);
            formatting = false;
        }

    }
}
