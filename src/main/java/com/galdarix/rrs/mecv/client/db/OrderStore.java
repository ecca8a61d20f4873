/*
 * Stores, deletes and reads car orders by passing ContentValues and orderId selections through the
 * content resolver to AppContentProvider's URI. It maps cursor rows back into CarOrder objects by
 * column position.
 */
package com.galdarix.rrs.mecv.client.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.galdarix.rrs.mecv.MyApp;

import java.util.ArrayList;

import unnamed.CarOrder;

public class OrderStore {

	public static boolean saveOrder(CarOrder order) {
		ContentValues values = new ContentValues();
		values.put(OrderDbHelper.ORDER_INFO.orderId, order.getOrderId());
		// The submit date fills the ts column; x, y and obj are left unset, so they stay null in
		// new rows.
		values.put(OrderDbHelper.ORDER_INFO.ts, order.getSubmitDate());
		values.put(OrderDbHelper.ORDER_INFO.takeType, order.getTakeType());
		values.put(OrderDbHelper.ORDER_INFO.productType, order.getProductType());
		values.put(OrderDbHelper.ORDER_INFO.carId, order.getCarId());
		Uri result = MyApp.getInstance().getContentResolver()
				.insert(AppContentProvider.contentUri, values);
		return result != null;
	}

	public static boolean deleteOrder(String orderId) {
		int result = MyApp.getInstance().getContentResolver()
				.delete(AppContentProvider.contentUri,
						OrderDbHelper.ORDER_INFO.orderId+"=?",
						new String[]{orderId});
		// True only when exactly one row matched orderId; zero means nothing matched.
		return result == 1;
	}

	public static ArrayList<CarOrder> loadOrders() {
		ArrayList<CarOrder> orders = new ArrayList<CarOrder>();
		Cursor c = MyApp.getInstance().getContentResolver()
				.query(AppContentProvider.contentUri, null, null, null, null);

		while (c.moveToNext()) {
			CarOrder vo = new CarOrder();
			// The indices match ORDER_INFO's create order: 1 orderId, 2 ts, 5 productType, 6
			// carId, 7 takeType. Columns 3 and 4 (x and y) are skipped.
			vo.setOrderId(c.getString(1));
			vo.setSubmitDate(c.getString(2));
			vo.setProductType(c.getString(5));
			vo.setCarId(c.getString(6));
			vo.setTakeType(c.getString(7));
			orders.add(vo);
		}
		if(c != null)c.close();
		return orders;
	}

	public static CarOrder loadOrder(String orderId) {
		Cursor c = MyApp
				.getInstance()
				.getContentResolver()
				.query(AppContentProvider.contentUri,
						null,
						OrderDbHelper.ORDER_INFO.orderId + "=?",
						new String[] { orderId },
						null);
		CarOrder vo = null;
		// Reads only the first matching row and returns null when no row matched.
		if (c.moveToNext()) {
			vo = new CarOrder();
			vo.setOrderId(c.getString(1));
			vo.setSubmitDate(c.getString(2));
			vo.setProductType(c.getString(5));
			vo.setCarId(c.getString(6));
			vo.setTakeType(c.getString(7));

		}
		if(c != null)c.close();
		return vo;
	}

}
