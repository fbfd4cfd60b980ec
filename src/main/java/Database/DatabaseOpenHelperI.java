/*
 * Opens the same inspection_kms25_26.db file as DatabaseHelper, but at version 5 and through
 * SQLiteAssetHelper. onUpgrade brings older files forward by adding a notification table and extra
 * columns. Each ALTER names its table through DatabaseHelper's constants, so this class depends on
 * those names staying as they are.
 */
package Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelperI extends SQLiteAssetHelper {
	/**
	 * The last block in onUpgrade tests oldVersion < 5. Raising this number without adding a
	 * matching block makes files at 5 upgrade with no statements run.
	 */
	private static final int DATABASE_VERSION = 5;
	public static final String DATABASE_NAME = "inspection_kms25_26.db";

	public static final String TABLE_NOTIFICATION = "notification";

	public static final String KEY_MSG_ID = "MSG_ID";
	public static final String KEY_MSG_DATE = "MSG_DATE";
	public static final String KEY_MSG_DESCRIPTION = "MSG_DESCRIPTION";
	public static final String KEY_OTHER = "OTHER";
	public static final String KEY_INFO = "INFO";

	/**
	 * MSG_ID is the primary key, so a second message with an existing id is rejected.
	 */
	public static final String CREATE_TABLE_NOTIFICATION = "CREATE TABLE "
			+ TABLE_NOTIFICATION + "(" + KEY_MSG_ID + " VARCHAR(100) PRIMARY KEY,"
			+ KEY_MSG_DATE + " VARCHAR(20)," + KEY_MSG_DESCRIPTION
			+ " VARCHAR(300)," + KEY_OTHER + " VARCHAR(10)," + KEY_INFO
			+ " VARCHAR(10))";

	/**
	 * Declares VARCHAR(2), matching the LATLONGSTATUS column in DatabaseHelper's create statement.
	 */
	private static final String DATABASE_ALTER_ADD_NEW_COLUMN_LATLONGSTATUS = "ALTER TABLE "
			+ DatabaseHelper.TABLE_INSPECTION_AREA
			+ " ADD COLUMN LATLONGSTATUS  VARCHAR(2);";
	private static final String DATABASE_ALTER_ADD_NEW_COLUMN_IF_RANGE = "ALTER TABLE "
			+ DatabaseHelper.TABLE_INSPECTION_STORE_DATA
			+ " ADD COLUMN IF_RANGE  VARCHAR(2);";

	private static final String DATABASE_ALTER_ADD_NEW_COLUMN_CONTROL_TYPE_FORMATT = "ALTER TABLE "
			+ DatabaseHelper.TABLE_INSPECTION_QUESTION
			+ " ADD COLUMN CONTROL_TYPE_FORMATT  VARCHAR(10);";

	/**
	 * SQLite has no VARCHAR2 type. Because the declared name contains CHAR, the column gets TEXT
	 * affinity like the VARCHAR columns.
	 */
	private static final String DATABASE_ALTER_ADD_NEW_COLUMN_INSPECTION_STATUS = "ALTER TABLE "
			+ DatabaseHelper.TABLE_INSPECTION_AREA
			+ " ADD COLUMN INSPECTION_STATUS  VARCHAR2(2);";

	private static final String DATABASE_ALTER_ADD_NEW_COLUMN_UPLOAD_STATUS = "ALTER TABLE "
			+ DatabaseHelper.TABLE_INSPECTION_STORE_DATA
			+ " ADD COLUMN UPLOAD_STATUS  VARCHAR2(2);";

	public DatabaseOpenHelperI(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * The steps are cumulative. A version 1 file gets every statement in order, while a version 4
	 * file gets only the last three. Each statement's exception is printed and swallowed, so a
	 * failing one (e.g. a column that already exists) does not stop the statements after it.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
		if (oldVersion < 2) {
			try{ sqLiteDatabase.execSQL(DATABASE_ALTER_ADD_NEW_COLUMN_LATLONGSTATUS); } catch(Exception e){ e.printStackTrace(); }
		}
		// IF_RANGE is already in DatabaseHelper's create statement, so on a file that helper
		// created this step only prints the error.
		if (oldVersion < 3) {
			try{ sqLiteDatabase.execSQL(DATABASE_ALTER_ADD_NEW_COLUMN_IF_RANGE); } catch(Exception e){ e.printStackTrace(); }
		}
		if (oldVersion < 4) {
			// This block runs a full CREATE TABLE rather than an ALTER. A file that already has a
			// notification table hits the catch.
			try{ sqLiteDatabase.execSQL(CREATE_TABLE_NOTIFICATION); } catch(Exception e){ e.printStackTrace(); }
		}
		if (oldVersion < 5) {
			try{ sqLiteDatabase.execSQL(DATABASE_ALTER_ADD_NEW_COLUMN_CONTROL_TYPE_FORMATT); } catch(Exception e){ e.printStackTrace(); }
			try{ sqLiteDatabase.execSQL(DATABASE_ALTER_ADD_NEW_COLUMN_INSPECTION_STATUS); } catch(Exception e){ e.printStackTrace(); }
			try{ sqLiteDatabase.execSQL(DATABASE_ALTER_ADD_NEW_COLUMN_UPLOAD_STATUS); } catch(Exception e){ e.printStackTrace(); }
		}

	}
}
