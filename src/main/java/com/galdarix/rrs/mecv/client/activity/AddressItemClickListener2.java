/*
 * Handles a tap on a receiving-address row in GoDeliverGoodsOneActivity by opening
 * AddressInputActivity for a result. The tapped position is first saved in the activity's
 * currentIndex. If the row already holds an address, that row's map values are copied into a
 * DeliveryAddress and sent as the "address" extra.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import unnamed.DeliveryAddress;

// GoDeliverGoodsOneActivity
class AddressItemClickListener2 implements AdapterView.OnItemClickListener {
    final GoDeliverGoodsOneActivity activity;

    AddressItemClickListener2(GoDeliverGoodsOneActivity goDeliverGoodsOneActivity) {
        this.activity = goDeliverGoodsOneActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.activity, AddressInputActivity.class);
        intent.putExtra("address.type", 16);
        // currentIndex is set before the lookups below, and every lookup reads the row through it.
        activity.currentIndex = position;
        // When the row's receive_address equals this literal, no "address" extra is added, so the
        // input screen gets only the type flag.
        if (!"填写收货地址".equals(this.activity.receiveAddressList.get(this.activity.currentIndex).get("receive_address"))) {
            DeliveryAddress deliveryAddress = new DeliveryAddress();
            // Each setter returns the address, so the calls chain. Every field comes from the same
            // row map, under keys such as "receiveName" and "regionId".
            deliveryAddress.setDeliveryAddress(this.activity.receiveAddressList.get(this.activity.currentIndex).get("receive_address")).setFillDeliveryName(this.activity.receiveAddressList.get(this.activity.currentIndex).get("receiveName")).setFillDeliveryTel(this.activity.receiveAddressList.get(this.activity.currentIndex).get("receiveTel")).setReceivePointX(this.activity.receiveAddressList.get(this.activity.currentIndex).get("receivePointX")).setReceivePointY(this.activity.receiveAddressList.get(this.activity.currentIndex).get("receivePointY")).setDistrictAddress(this.activity.receiveAddressList.get(this.activity.currentIndex).get("deliveryDetailAddress")).setAddressNumber(this.activity.receiveAddressList.get(this.activity.currentIndex).get("deliveryAddressNumber")).setRegionId(this.activity.receiveAddressList.get(this.activity.currentIndex).get("regionId"));
            intent.putExtra("address", deliveryAddress);
        }
        // Request code 0 is what the activity's onActivityResult receives back.
        this.activity.startActivityForResult(intent, 0);
    }
}
