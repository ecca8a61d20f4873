package com.galdarix.rrs.mecv.client.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Serves the orders kept on the device (OrderStore, WatchDog) from the ORDER_INFO table.
 */
public class AppContentProvider extends ContentProvider {
	public static final Uri contentUri = Uri
			.parse("content://com.rrs.order/order_info");

	OrderDbHelper dbHelper;

	@Override
	public boolean onCreate() {
		dbHelper = new OrderDbHelper(getContext());
		return true;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		long result = db.insert(OrderDbHelper.ORDER_INFO.TABLE_NAME, null, values);
		if (result == -1) {
			return null;
		}
		getContext().getContentResolver().notifyChange(uri, null);
		return Uri.parse(contentUri + "/" + result);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		return db.query(OrderDbHelper.ORDER_INFO.TABLE_NAME, projection,
				selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int result = db.delete(OrderDbHelper.ORDER_INFO.TABLE_NAME, selection,
				selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);
		return result;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int result = db.update(OrderDbHelper.ORDER_INFO.TABLE_NAME, values,
				selection, selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);
		return result;
	}

}
