/*
 * Forwards each click from views bound by the view binder to the activity's onClick. The
 * debouncing base class drops rapid repeat taps before doClick runs.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoicePayTypeClickBinding extends DebouncingOnClickListener {
	final ChoicePayTypeActivity$$ViewBinder binder;
	final ChoicePayTypeActivity activity;

	ChoicePayTypeClickBinding(ChoicePayTypeActivity$$ViewBinder binder, ChoicePayTypeActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
