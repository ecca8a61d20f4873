/*
 * Result listener for confirming a delivery order. On a value it clears the selected driver car
 * and keeps the returned order on the activity. It then sets the order's take type and product
 * type from the send mode and opens the pay type screen when pay type is "01". Otherwise it saves
 * address history and opens the single driver screen. Both screens get the order as a serializable
 * extra and the order later flag. The activity stack is then finished and the confirm button
 * enabled.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.os.Bundle;

import com.galdarix.rrs.mecv.client.account.UserAccount;

import unnamed.ActivityStack;
import unnamed.CallResult;
import unnamed.CarOrder;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ServiceException;

class GoDeliverGoodsTwoConfirmCallback implements CallResult.ResultListener {
    
    final GoDeliverGoodsTwoActivity activity;
    
    GoDeliverGoodsTwoConfirmCallback(GoDeliverGoodsTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUpload) {
    }

    @Override
    public void onValue(Object value) {
        // The selected driver's car id is cleared first, before the order is read.
        UserAccount.getInstance().setSelectedDriverCarId(null);
        this.activity.orderResult = (CarOrder) value;
        // Only the exact string "01" takes this branch. Any other pay type, including null, goes
        // to the else branch.
        if ("01".equals(this.activity.payType)) {
            Intent intent = new Intent(this.activity, ChoicePayTypeActivity.class);
            Bundle bundle = new Bundle();
            // Driver modes 1, 2 and 3 map to take types "01", "04" and "05". Types 2 and 3 add
            // their flag, and type 3 also adds the driver object. Any other mode keeps the
            // returned take type.
            if (this.activity.sendMode == 1) {
                this.activity.orderResult.setTakeType("01");
            }
            if (this.activity.sendMode == 2) {
                this.activity.orderResult.setTakeType("04");
                intent.putExtra("oftendriver", true);
            }
            if (this.activity.sendMode == 3) {
                this.activity.orderResult.setTakeType("05");
                intent.putExtra("onedriver", true);
                intent.putExtra("driverobj", this.activity.driverObj);
            }
            // Product type is set to "01" whatever the send mode is.
            this.activity.orderResult.setProductType("01");
            bundle.putSerializable("order", this.activity.orderResult);
            intent.putExtras(bundle);
            intent.putExtra("key_order_later", true);
            this.activity.startActivity(intent);
        } else {
            // Address history is saved only on this branch. The pay type path does not call it.
            this.activity.saveHistoryAddress();
            Intent intent = new Intent(this.activity, SingleDriverInActivity.class);
            Bundle bundle = new Bundle();
            if (this.activity.sendMode == 1) {
                this.activity.orderResult.setTakeType("01");
            }
            if (this.activity.sendMode == 2) {
                this.activity.orderResult.setTakeType("04");
                intent.putExtra("oftendriver", true);
            }
            if (this.activity.sendMode == 3) {
                this.activity.orderResult.setTakeType("05");
                intent.putExtra("onedriver", true);
                intent.putExtra("driverobj", this.activity.driverObj);
            }
            this.activity.orderResult.setProductType("01");
            bundle.putSerializable("order", this.activity.orderResult);
            intent.putExtras(bundle);
            // Unlike the pay type path, this path also passes the pay type, and it passes the
            // activity's product type under the key "payStatus".
            intent.putExtra("payType", this.activity.payType);
            intent.putExtra("payStatus", this.activity.productType);
            intent.putExtra("key_order_later", true);
            this.activity.startActivity(intent);
        }
        // finishAll runs after startActivity, so the new screen has already been requested when
        // the stack is closed.
        ActivityStack.finishAll();
        this.activity.enableClick(this.activity.btConfirmationOrder);
    }

    @Override
    public void onComplete() {
        // Completion disables the button, while the value, data and error callbacks enable it. The
        // button's final state depends on which of these runs last.
        this.activity.disableClick(this.activity.btConfirmationOrder);
    }

    @Override
    public void onData(Counter status, Request2 requestHeader) {
        this.activity.enableClick(this.activity.btConfirmationOrder);
    }

    @Override
    public void onError(ServiceException error) {
        this.activity.enableClick(this.activity.btConfirmationOrder);
    }
}
