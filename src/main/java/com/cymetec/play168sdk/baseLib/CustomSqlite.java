/*
 * Wraps a SQLite file with four tables: remembered logins, guest accounts (current and older) and
 * area codes. Callers create an instance, call open, do their reads or writes, then call close.
 * Every table method uses the database that open stores, so outside that window it fails with a
 * NullPointerException. LoginStatus and PlayNow each keep a single row because saving deletes
 * before it inserts. CheckGameAccount looks in PlayNow first and falls back to PlayNow_1_4.
 */
package com.cymetec.play168sdk.baseLib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The login SDK's local records: the remembered login (LoginStatus), the guest game account
 * (PlayNow, and PlayNow_1_4 of older versions) and the area codes.
 */
public class CustomSqlite extends SQLiteOpenHelper {

	private static final String DB_NAME = "cymetec_login.db";
	/**
	 * onUpgrade only re-runs the IF NOT EXISTS statements, so raising this version keeps existing
	 * rows.
	 */
	private static final int DB_VERSION = 1;

	private SQLiteDatabase db;

	/** The stored guest game account, if any. */
	public static class PlayNowResult {
		public boolean isExist;
		public String account;
	}

	private CustomSqlite(Context context) {
		// Using the application context keeps the helper from holding on to an Activity.
		super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
	}

	public static CustomSqlite newInstance(Context context) {
		return new CustomSqlite(context);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS LoginStatus (account TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS PlayNow (account TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS PlayNow_1_4 (account TEXT)");
		db.execSQL("CREATE TABLE IF NOT EXISTS AreaCode (ChineseName TEXT, EnglishName TEXT, CountryCode TEXT, AlphaCode TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onCreate(db);
	}

	public void open() {
		db = getWritableDatabase();
	}

	@Override
	public synchronized void close() {
		super.close();
		// Cleared so that any use after close fails at once instead of reaching a closed database.
		db = null;
	}

	public void DeleteLoginStatus() {
		db.delete("LoginStatus", null, null);
	}

	public void DeletePlayNow() {
		db.delete("PlayNow", null, null);
	}

	public void DeletePlayNow_1_4() {
		db.delete("PlayNow_1_4", null, null);
	}

	/** Remembers the account for the next login. */
	public void SaveLoginStatus(String account) {
		replace("LoginStatus", account);
	}

	/** The remembered account, or null. */
	public String GetLoginStatus() {
		return first("LoginStatus");
	}

	public void SavePlayNow(String account) {
		replace("PlayNow", account);
	}

	/** The guest game account in PlayNow, else in the older PlayNow_1_4. */
	public PlayNowResult CheckGameAccount() {
		// PlayNow wins when both tables hold an account. isExist is true exactly when an account
		// was found in either table.
		PlayNowResult result = new PlayNowResult();
		result.account = first("PlayNow");
		if (result.account == null) {
			result.account = first("PlayNow_1_4");
		}
		result.isExist = result.account != null;
		return result;
	}

	public void InsertAreaCode(AreaData[] list) {
		db.beginTransaction();
		try {
			// The delete runs inside the transaction, so a failed insert rolls back to the old
			// rows. An empty array leaves the table empty.
			db.delete("AreaCode", null, null);
			for (AreaData item : list) {
				ContentValues values = new ContentValues();
				values.put("ChineseName", item.getChineseName());
				values.put("EnglishName", item.getEnglishName());
				values.put("CountryCode", item.getCountryCode());
				values.put("AlphaCode", item.getAlphaCode());
				db.insert("AreaCode", null, values);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/** Whether the area-code table exists. */
	public boolean CheckAreaCodeEXISTS() {
		// Reports only whether the table is defined, not whether it has any rows.
		Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name = ?", new String[] { "table", "AreaCode" });
		try {
			return c.moveToFirst();
		} finally {
			c.close();
		}
	}

	/**
	 * Deletes, then inserts, so saving "a" and then "b" leaves only "b".
	 */
	private void replace(String table, String account) {
		db.delete(table, null, null);
		ContentValues values = new ContentValues();
		values.put("account", account);
		db.insert(table, null, values);
	}

	private String first(String table) {
		// Reads at most one row; an empty table gives null.
		Cursor c = db.query(table, new String[] { "account" }, null, null, null, null, null, "1");
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}
}
