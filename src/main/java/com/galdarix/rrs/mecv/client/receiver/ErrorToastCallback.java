/*
 * Error listener for the re-order request; it toasts the error text with the error code appended
 * directly after it, and leaves the dialog open.
 */
package com.galdarix.rrs.mecv.client.receiver;

import com.galdarix.rrs.framework.utils.ToastUtils;

import unnamed.Request2;
import unnamed.ServiceException;

class ErrorToastCallback implements Request2.ErrorListener {

    ErrorToastCallback(ReOrderClickListener owner) {
        this.owner = owner;
    }
    
    final ReOrderClickListener owner;

    @Override
    public void onError(ServiceException e, Request2 request) {
        ToastUtils.postToastAlways(e.getErrorText() + e.getErrorCode());
    }
}
