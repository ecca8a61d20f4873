/*
 * Formats a phone number as the user types it, by grouping the digits as 3-4-4 with spaces, and
 * enables the code button once there are at least 11 digits. beforeTextChanged resets the shared
 * buffers and counts the spaces in the old text. onTextChanged copies the new text and decides
 * whether a formatting pass is due. afterTextChanged does that pass, rewrites the field and moves
 * the cursor. The three callbacks share their state through the fields, so they must run in that
 * order for each edit.
 */
package com.galdarix.rrs.mecv.client.account;

import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

class PhoneNumberWatcher implements TextWatcher {

    final LoginActivity activity;
    final EditText editText;

    /**
     * Text length before the edit, compared with curLength to find out whether the text changed.
     */
    int prevLength;
    int curLength;//当前输入字符串长度
    boolean formatPending;//是否填充字符串
    int cursorPos;//输入后光标停留的位置
    /**
     * Number of spaces in the text before the edit, used to tell how far the cursor must move
     * after formatting.
     */
    int spaceCount;
    private StringBuffer digits;//用于存放字符串中的数字串
    /**
     * Holds a char copy of the formatted text.
     */
    private char[] formatBuffer;


    PhoneNumberWatcher(LoginActivity loginActivity, EditText phone) {
        activity = loginActivity;
        editText = phone;
        prevLength = 0;
        curLength = 0;
        formatPending = false;
        cursorPos = 0;
        spaceCount = 0;
        digits = new StringBuffer();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        prevLength = s.length();
        // Clears what the previous edit left behind, so the next append holds only the new text.
        if (digits.length() > 0)  digits.delete(0, digits.length());
        spaceCount = 0;

        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == ' ') ++spaceCount;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        curLength = s.length();
        // Appends the whole new text, spaces included. afterTextChanged strips the spaces before
        // it regroups.
        digits.append(s.toString());

        // The flag flips to false on any call made while a pass is already pending. Calling
        // setText in afterTextChanged fires these callbacks again, and this stops that nested pass
        // from formatting a second time. Texts of three characters or fewer are never grouped.
        if (curLength != prevLength && curLength > 3 && !formatPending) {
            formatPending = true;
        } else {
            formatPending = false;
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Spaces are removed before counting. For example, "138 1234 5678" leaves 11 digits, which
        // enables the button. A running identifyCodeTimer keeps the button disabled and grey.
        if (activity.etPhoneNumber.getText().toString().replace( " ", "" ).getBytes().length >= 11) {
            activity.mBtnAccessIdentifyCode.setEnabled( true );
            activity.mBtnAccessIdentifyCode.setTextColor(Color.parseColor("#df574b"));
            if (activity.identifyCodeTimer != null ) {
                activity.mBtnAccessIdentifyCode.setEnabled( false );
                activity.mBtnAccessIdentifyCode.setTextColor(Color.parseColor("#606368"));
            }
        } else {
            activity.mBtnAccessIdentifyCode.setEnabled( false );
            activity.mBtnAccessIdentifyCode.setTextColor(Color.parseColor("#606368"));
        }
        if (formatPending) {
            cursorPos = editText.getSelectionEnd();

            //去除字符串中的空格。。。。
            for (int i = 0; i < digits.length(); ) {
                if (digits.charAt(i) == ' ') {
                    digits.deleteCharAt(i);
                } else {
                    ++i;
                }
            }
            int count = 0;//负责插入量
            for (int i = 0; i < digits.length(); ++i) {
                // The indices are checked on the growing buffer, so each insert shifts what
                // follows. For example, "13812345678" gets a space at 3, giving "138 12345678",
                // and then one at 8, giving "138 1234 5678", which is 13 characters.
                if (i == 3 || i == 8) {
                    digits.insert(i, ' ');
                    ++count;
                }
            }

            // The cursor only moves forward by the number of new spaces. For example, with one
            // space before the edit and two after, it moves right by 1.
            if (count > spaceCount) cursorPos = cursorPos + (count - spaceCount);

            formatBuffer = new char[digits.length()];
            digits.getChars(0, digits.length(), formatBuffer, 0);
            String str = digits.toString();

            // The cursor is clamped to the bounds of the new text before it is applied.
            if (cursorPos > str.length()) {
                cursorPos = str.length();
            } else if (cursorPos < 0) {
                cursorPos = 0;
            }

            editText.setText(str);
            Editable spanText = editText.getText();
            // 13 is the length of a full 11-digit number with its two spaces, so the cursor is
            // never placed past it.
            Selection.setSelection(spanText, cursorPos > 13? 13: cursorPos);
            formatPending = false;
        }
    }
}
