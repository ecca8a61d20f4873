/*
 * Forwards clicks on views bound by ChoicePayTypeActivity$$ViewBinder to the activity's onClick,
 * after the butterknife debouncing base class has dropped any quick repeat tap.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoicePayTypeClickListener extends DebouncingOnClickListener
{
	final ChoicePayTypeActivity$$ViewBinder binder;
	final ChoicePayTypeActivity activity;

	ChoicePayTypeClickListener(ChoicePayTypeActivity$$ViewBinder binder,
			ChoicePayTypeActivity activity)
	{
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View v)
	{
		this.activity.onClick(v);
	}
}
