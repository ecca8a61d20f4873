package com.galdarix.rrs.mecv.client.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Searches places by the typed keyword on the map picker; an empty field starts no search.
 */
class SearchTextWatcher implements TextWatcher {
    final AddressMapSelecteActivity activity;

    SearchTextWatcher(AddressMapSelecteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String key = s.toString().trim();
        if (!TextUtils.isEmpty(key)) {
            activity.searchByKeyword(key);
        }
    }
}
