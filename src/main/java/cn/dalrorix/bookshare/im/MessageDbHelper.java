/*
 * Opens one SQLite database per logged-in user, holding the borrow_message and group_ring tables
 * used by both DAOs. A single static instance is shared, and closeDB closes it and clears the
 * instance so the next getInstance builds a new one.
 */
package cn.dalrorix.bookshare.im;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.dalrorix.bookshare.BookShareApp;

public class MessageDbHelper extends SQLiteOpenHelper {

	private static final int DB_VERSION =2;
	private static MessageDbHelper instance;
	
	/**
	 * With login name alice this gives alice_bookshare.db, so each account keeps separate tables.
	 */
	private static String getDbName(){
		return BookShareApp
				.getInstance().getSharedPreLoginName() + "_bookshare.db";
	}

	private MessageDbHelper(Context context) {
		super(context, getDbName(), null, DB_VERSION);
	}

	/**
	 * The database name is fixed when the instance is first built, and later calls reuse it until
	 * closeDB clears it.
	 */
	public static MessageDbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new MessageDbHelper(context.getApplicationContext());
		}
		return instance;
	}


	public void closeDB() {
		if (instance != null) {
			try {
				SQLiteDatabase db = instance.getWritableDatabase();
				db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Cleared even if closing failed, so the next getInstance picks up the current login
			// name.
			instance = null;
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		db.execSQL("CREATE TABLE borrow_message (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"username TEXT, destUsername TEXT, " +
				"fromUserId TEXT, toUserId TEXT, bookId TEXT, bookName TEXT, " +
				"msg TEXT, fromUserName_hx TEXT, fromUserName TEXT, status INTEGER, type TEXT, unreadCount TEXT, time TEXT); ");

		db.execSQL("CREATE TABLE group_ring (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"hxGroupId TEXT, status TEXT); ");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Databases created at version 1 get the two columns added in version 2.
		if (oldVersion < 2) {
			db.execSQL("ALTER TABLE borrow_message ADD COLUMN fromUserName_hx TEXT ;");
			db.execSQL("ALTER TABLE group_ring ADD COLUMN hxGroupId TEXT ;");
		}
	}
}
