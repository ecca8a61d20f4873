/*
 * Turns a tap on a listed address into the activity's result: the tapped DeliveryAddress goes back
 * to the caller and the picker closes.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import unnamed.DeliveryAddress;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final AddressMapSelecteActivity activity;

    AddressItemClickListener(AddressMapSelecteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes addressList directly, so the adapter must show that list in the same
        // order.
        DeliveryAddress deliveryAddress = activity.addressList.get(position);

        Intent data = new Intent();
        // The caller reads the address under the key asa_intent_data.
        data.putExtra("asa_intent_data", deliveryAddress);

        // 给调用方返回结果
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
