/*
 * Defines the local order database at version 3 and its single order table, which is created only
 * when the database is first created. Upgrades do nothing, so a database created at an older
 * version keeps whatever tables it already had.
 */
package com.galdarix.rrs.mecv.client.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class OrderDbHelper extends SQLiteOpenHelper {

    public OrderDbHelper(Context context) {
        super(context, "localdb", null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ORDER_INFO.CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Column name constants shared with OrderStore. OrderStore reads rows by position, so the
     * order of the columns in CREATE_TABLE_SQL matters.
     */
    static class ORDER_INFO {
        public static final String TABLE_NAME = " ORDER_INFO_TAB ";
        public static final String _ID = "_id";
        public static final String ts = "ts";
        public static final String OBJECT = "obj";

        public static final String orderId = "orderId";
        public static final String x = "x";
        public static final String y = "y";
        public static final String productType = "productType";
        public static final String carId = "carId";
        public static final String takeType = "takeType";
        /**
         * Column positions follow this order: 0 _id, 1 orderId, 2 ts, 3 x, 4 y, 5 productType, 6
         * carId, 7 takeType, 8 obj. Because orderId is UNIQUE, a second insert with the same order
         * id fails; obj is the only blob column.
         */
        public static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
                + TABLE_NAME
                + "("
                + "\""
                + _ID
                + "\" INTEGER PRIMARY KEY autoincrement,"
                + "\""
                + orderId
                + "\" TEXT UNIQUE,"
                + "\""
                + ts
                + "\" TEXT,"
                + "\""
                + x
                + "\" TEXT,"
                + "\""
                + y
                + "\" TEXT,"
                + "\"" + productType + "\" TEXT,"
                + "\"" + carId + "\" TEXT,"
                + "\"" + takeType + "\" TEXT,"
                + "\"" + OBJECT + "\" blob" + ");";
    }
}
