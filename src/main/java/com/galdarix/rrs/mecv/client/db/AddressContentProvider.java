/*
 * Exposes the address cache table through a content provider backed by AddressDbHelper. Inserts,
 * updates and deletes go straight to that table and then notify observers of the URI passed in,
 * while queries return a fixed result of the newest rows. onCreate must run before any other call
 * so that dbHelper exists.
 */
package com.galdarix.rrs.mecv.client.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public class AddressContentProvider extends ContentProvider {
	public static final Uri contentUri = Uri
			.parse("content://com.rrs.address/address_cache");

	private static final UriMatcher uriMatcher;
	static {
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI("com.rrs.address", "address_cache", 1);
	}

	AddressDbHelper dbHelper;

	@Override
	public boolean onCreate() {
		dbHelper = new AddressDbHelper(getContext());
		return true;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		long result = -1;
		try {
			result = db.insert(AddressDbHelper.AddressTable.TABLE_NAME, null, values);
			getContext().getContentResolver().notifyChange(uri, null);
		} catch (Exception e) {
		}
		// If the insert fails or throws, result stays -1 and this method returns null.
		if (result == -1) {
			return null;
		}
		// Builds the row URI from the new row id; for example, id 7 gives contentUri followed by
		// /7.
		return Uri.parse(contentUri + "/" + result);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// The caller's projection, selection, arguments and sort order are not used, so every call
		// returns all columns of at most ten rows.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		SQLiteQueryBuilder tings = new SQLiteQueryBuilder();
		tings.setTables(AddressDbHelper.AddressTable.TABLE_NAME);
		// 最近的10条地址，按时间倒序
		Cursor cursor = db.query(AddressDbHelper.AddressTable.TABLE_NAME, null,
				null, null, null, null,
				 AddressDbHelper.AddressTable.TIMESTAMP + " DESC",
				"10");
		return cursor;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Returns the number of rows removed; a null selection removes every row in the table.
		int result = db.delete(AddressDbHelper.AddressTable.TABLE_NAME, selection,
				selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);
		return result;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int result = db.update(AddressDbHelper.AddressTable.TABLE_NAME, values,
				selection, selectionArgs);
		// Observers are notified even when no row changed.
		getContext().getContentResolver().notifyChange(uri, null);
		return result;
	}

}
