/*
 * Fragment base that stays registered with Constants.getDefault() only while its view exists,
 * registering in onViewCreated and unregistering in onDestroyView. It also offers click toggles
 * and typed access to the host activity.
 */
package com.galdarix.rrs.framework.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import unnamed.Constants;
import unnamed.Subscriber;

public abstract class BaseFragment extends Fragment implements Subscriber {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Constants.getDefault().register(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Constants.getDefault().unregister(this);
	}

	public void disableClick(View view) {
		view.setClickable(false);
	}

	public void enableClick(View view) {
		view.setClickable(true);
	}

	/**
	 * Plain cast of the host, which returns null while detached and throws ClassCastException for
	 * a host that is not a BaseActivity.
	 */
	public final BaseActivity getBaseActivity() {
		return (BaseActivity) getActivity();
	}

}
