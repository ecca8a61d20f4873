/*
 * Click listener built by the ButterKnife view binder for ChoicePayTypeActivity that forwards each
 * click to the activity's onClick. Because it extends DebouncingOnClickListener, a second click is
 * dropped until the main thread re-enables clicks.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// ChoicePayTypeActivity$$ViewBinder
class ChoicePayTypeClickListener2 extends DebouncingOnClickListener {
    final ChoicePayTypeActivity activity;
     final ChoicePayTypeActivity$$ViewBinder binder;

    ChoicePayTypeClickListener2(ChoicePayTypeActivity$$ViewBinder choicePayTypeActivity$$ViewBinder, ChoicePayTypeActivity choicePayTypeActivity) {
        this.binder = choicePayTypeActivity$$ViewBinder;
        this.activity = choicePayTypeActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
