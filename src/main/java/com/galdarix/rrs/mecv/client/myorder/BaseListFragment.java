package com.galdarix.rrs.mecv.client.myorder;

import android.content.Context;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.ui.BaseFragment;

/**
 * A page of the order list: loads its orders through requestOrders when its tab is selected.
 */
public abstract class BaseListFragment extends BaseFragment implements OrderListCallback {

    public Context getHostContext() {
        return getActivity();
    }

    public BaseActivity getRequestManager() {
        return getBaseActivity();
    }
}
