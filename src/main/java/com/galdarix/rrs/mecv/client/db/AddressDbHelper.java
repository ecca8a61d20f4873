/*
 * Opens the SQLite database that holds the address cache table and creates that table when the
 * database is first created.
 */
package com.galdarix.rrs.mecv.client.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class AddressDbHelper extends SQLiteOpenHelper {

	public AddressDbHelper(Context context) {
		super(context, "uiswearhy98w24e75r98sdhfi", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(AddressTable.CREATE_TABLE_SQL);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only an upgrade whose new version is 4 re-runs the create statement, which leaves an
		// existing table alone because of IF NOT EXISTS; any other upgrade changes nothing.
		switch (newVersion) {
		case 4:
			db.execSQL(AddressTable.CREATE_TABLE_SQL);
			break;
		default:
			break;
		}
	}

	static class AddressTable {
		static final String TABLE_NAME = "F__K_LM";
		static final String _ID = "_id";
		static final String ADDRESS = "address";
		static final String TIMESTAMP = "ts";
		static final String X = "x";
		static final String Y = "y";
		static final String NAME = "name";
		static final String TEL = "tel";
		static final String OBJECT = "rev";

		/**
		 * The address column is UNIQUE, so inserting an address that is already stored fails;
		 * AddressStore deletes the old row first to avoid this.
		 */
		static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS  " + TABLE_NAME
				+ " (" + "\"" + _ID + "\" INTEGER PRIMARY KEY autoincrement,"
				+ "\"" + ADDRESS + "\" TEXT UNIQUE," + "\"" + TIMESTAMP
				+ "\" TEXT," + "\"" + X + "\" TEXT," + "\"" + Y + "\" TEXT,"
				+ "\"" + NAME + "\" TEXT," + "\"" + TEL + "\" TEXT," + "\""
				+ OBJECT + "\" TEXT" + ");";


		AddressTable() {
		}
	}

}
