/*
 * Saves a delivery address into the address cache through the content resolver. It first deletes
 * any row with the same address text, then inserts a fresh row.
 */
package com.galdarix.rrs.mecv.client.db;

import android.content.ContentValues;
import android.net.Uri;

import com.galdarix.rrs.mecv.MyApp;

import unnamed.DeliveryAddress;

public class AddressStore {

	public static boolean saveAddress(DeliveryAddress address) {
		// 先删除同一地址的旧记录（address 列唯一）
		deleteAddress(address.getDeliveryAddress());
		ContentValues values = new ContentValues();
		values.put(AddressDbHelper.AddressTable.ADDRESS,
				address.getDeliveryAddress());
		// Stores epoch milliseconds as text. A re-saved address gets a new value, which moves it
		// to the top of the provider's newest-first query.
		values.put(AddressDbHelper.AddressTable.TIMESTAMP,
				System.currentTimeMillis() + "");
		values.put(AddressDbHelper.AddressTable.TEL, address.getFillDeliveryTel());
		values.put(AddressDbHelper.AddressTable.NAME,
				address.getFillDeliveryName());

		values.put(AddressDbHelper.AddressTable.X, address.getReceivePointX());
		values.put(AddressDbHelper.AddressTable.Y, address.getReceivePointY());
		Uri result = MyApp.getInstance().getContentResolver()
				.insert(AddressContentProvider.contentUri, values);
		// True only when the provider returned a row URI, which happens when the insert produced a
		// row id.
		return result != null;
	}

	private static boolean deleteAddress(String address) {
		int result = MyApp
				.getInstance()
				.getContentResolver()
				.delete(AddressContentProvider.contentUri,
						AddressDbHelper.AddressTable.ADDRESS + "=?",
						new String[] { address });
		return result == 1;
	}

}
