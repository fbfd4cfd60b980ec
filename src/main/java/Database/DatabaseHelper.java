/*
 * Defines the schema of the local SQLite file inspection_kms25_26.db: table and column name
 * constants, the CREATE TABLE statements for four tables, and the SQLiteOpenHelper callbacks that
 * run them. The constructor only records the name and version 1. Android calls onCreate the first
 * time the file is opened with no stored version, and it runs the four statements in order.
 * Several column names have two constants holding the same string (e.g. KEY_CENTER_CODE_S and
 * KEY_CENTER_CODE are both CENTER_CODE), so one name addresses a column in different tables.
 * DatabaseOpenHelperI opens the same file name and builds its ALTER statements from this class's
 * table constants.
 */
package Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {
	
	/**
	 * Same string as DatabaseOpenHelperI.DATABASE_NAME, so both helpers open and version one
	 * shared file.
	 */
	public static final String DATABASE_NAME = "inspection_kms25_26.db";
	
	/**
	 * On each open SQLiteOpenHelper compares this with the file's stored version: a stored 0 leads
	 * to onCreate, and a higher stored value leads to onDowngrade.
	 */
	public static final int DATABASE_VERSION=1;
	
	 /**
	  * DatabaseOpenHelperI builds its ALTER statements from these table names, so renaming one
	  * here also changes which table those upgrade steps alter.
	  */
	 public static final String TABLE_REGISTRATION="registration";
	 
	 public static final String TABLE_INSPECTION_QUESTION="inspection_question";
	 
	 public static final String TABLE_INSPECTION_STORE_DATA="inspection_data"; 
	 
	 public static final String TABLE_INSPECTION_AREA="inspection_area";
	 
	 
	 public static final String KEY_NODAL_ID="NODAL_ID"; 
	    
	    public static final String KEY_MOBILE="MOBILE";
	    
	    public static final String KEY_INSPECTOR_NAME="INSPECTOR_NAME";
	    
	    public static final String KEY_STATUS = "STATUS"; 
	    
	    public static final String KEY_QUESTION_ID="QUESTION_ID";
	    
	    public static final String KEY_QUESTION="QUESTION";	 
	    public static final String KEY_CONTROL_TYPE="CONTROL_TYPE";
	    
	    
	    /**
	     * Holds the same string as KEY_INSPECTION_TYPE, and only KEY_INSPECTION_TYPE is used in
	     * the create statements, for both inspection_question and inspection_area.
	     */
	    public static final String KEY_INSPECTION_TYPE_Q="INSPECTION_TYPE";
	    
	    public static final String KEY_INSPECTION_TYPE="INSPECTION_TYPE";
	    
	   
	    
	    /**
	     * The _S constants are the ones used in CREATE_TABLE_INSPECTION_STORE_DATA. The unsuffixed
	     * constants with the same strings are used for inspection_area.
	     */
	    public static final String KEY_CENTER_CODE_S="CENTER_CODE";
	    
	    public static final String KEY_CENTER_NAME_S="CENTER_NAME";
	    
	    public static final String KEY_DEVICE_DATE="DEVICE_DATE";
	    
	    public static final String KEY_LATITUDE_S="LATITUDE";
	    
	    public static final String KEY_LONGITUDE_S="LONGITUDE";
	    
	    /**
	     * The three picture columns are declared BLOB in inspection_data, so images go in as raw
	     * bytes, not as text.
	     */
	    public static final String KEY_PIC_ONE="PIC_ONE";
	    
	    public static final String KEY_PIC_TWO="PIC_TWO";
	    
	    public static final String KEY_PIC_THREE="PIC_THREE";
	    
	    public static final String KEY_DEVICE_ID="DEVICE_ID";
	    
	    
	    
	    /**
	     * Same string as KEY_NODAL_ID.
	     */
	    public static final String KEY_NODAL_ID_R="NODAL_ID";
	    
	    public static final String KEY_CENTER_CODE="CENTER_CODE";
	    
	    public static final String KEY_CENTER_NAME="CENTER_NAME";
	    
	    public static final String KEY_LATITUDE="LATITUDE";
	    
	    public static final String KEY_LONGITUDE="LONGITUDE";
	    
	    public static final String KEY_INS_DATE="INS_DATE";
	    
	    /**
	     * RANGE is declared INTEGER in inspection_area. Apart from QUESTION_ID, it is the only
	     * integer column in these statements.
	     */
	    public static final String KEY_RANGE="RANGE";
	    
	    
	    public static final String KEY_REMARK="REMARK";
	    
	    public static final String KEY_CHECKLIST_ANSWER="CHECKLIST_ANSWER";
	    
	    /**
	     * Already part of inspection_data's create statement, and DatabaseOpenHelperI also adds it
	     * by ALTER for files below version 3.
	     */
	    public static final String KEY_IF_RANGE="IF_RANGE";
	    
	    public static final String KEY_LATLONGSTATUS="LATLONGSTATUS";
	    
	    
	    
	    
	    
	
	    /**
	     * This says VARCHAR(5) where the create statement says VARCHAR(2). SQLite does not enforce
	     * VARCHAR lengths, so both give the column TEXT affinity.
	     */
	    private static final String DATABASE_ALTER_ADD_NEW_COLUMN_LATLONGSTATUS = "ALTER TABLE " 
	            + TABLE_INSPECTION_AREA + " ADD COLUMN LATLONGSTATUS  VARCHAR(5);";

	
	
	
	// Registration table create statement
    public static final String CREATE_TABLE_REGISTRATION = "CREATE TABLE "
    		+  TABLE_REGISTRATION + "(" + KEY_NODAL_ID + " VARCHAR(100) PRIMARY KEY,"
    		+ KEY_MOBILE + " VARCHAR(20),"
    		
    		+ KEY_INSPECTOR_NAME + " VARCHAR(200),"
    		+ KEY_STATUS + " VARCHAR(10))";
	
	
	    /**
	     * QUESTION_ID is NOT NULL UNIQUE, so inserting a null or duplicate id fails with a
	     * constraint error. It is this table's only constraint.
	     */
	    public static final String CREATE_TABLE_INSPECTION_QUESTION = "CREATE TABLE "
	    		+  TABLE_INSPECTION_QUESTION + "(" + KEY_QUESTION_ID + " INTEGER NOT NULL UNIQUE,"
	    		+ KEY_QUESTION + " VARCHAR(100),"
	    		+ KEY_CONTROL_TYPE + " VARCHAR(2),"
	    		+ KEY_INSPECTION_TYPE + " VARCHAR(10))";
	    
	    
	       /**
	        * Has no key or unique constraint, so the same nodal id and center can be inserted any
	        * number of times.
	        */
	       public static final String CREATE_TABLE_INSPECTION_STORE_DATA = "CREATE TABLE "
	    		+  TABLE_INSPECTION_STORE_DATA + "("				   
			   + KEY_NODAL_ID + " VARCHAR(100)," 
			   + KEY_CENTER_CODE_S + " VARCHAR(100),"
			   + KEY_CENTER_NAME_S + " VARCHAR(200),"
			   + KEY_DEVICE_DATE + " VARCHAR(10),"
			   + KEY_LATITUDE_S + " VARCHAR(50),"
			   + KEY_LONGITUDE_S + " VARCHAR(50),"
			   + KEY_PIC_ONE + " BLOB,"
			   + KEY_PIC_TWO + " BLOB,"
			   + KEY_PIC_THREE + " BLOB,"
			   + KEY_DEVICE_ID + " VARCHAR(100),"
			   + KEY_REMARK + " VARCHAR(200),"
			   + KEY_CHECKLIST_ANSWER + " VARCHAR(300),"
			   + KEY_IF_RANGE +" VARCHAR(2))";  
	       
	       
	       
	     // Inspection area table create statement
	          public static final String CREATE_TABLE_INSPECTION_AREA = "CREATE TABLE "
	          		+  TABLE_INSPECTION_AREA + "(" + KEY_CENTER_CODE + " VARCHAR(100),"
	          		+ KEY_CENTER_NAME + " VARCHAR(100),"
	          		+ KEY_LATITUDE + " VARCHAR(100),"
	          		+ KEY_LONGITUDE + " VARCHAR(100),"
	          		+ KEY_INS_DATE + " VARCHAR(20),"
	          		+ KEY_RANGE + " INTEGER," 
	          		+ KEY_INSPECTION_TYPE + " VARCHAR(10)," 
	          		+ KEY_LATLONGSTATUS + " VARCHAR(2))";  
    
    // Log tag
 	public static final String LOG = DatabaseHelper.class.getName();
 	
 	
 	/**
 	 * The ALTER is not wrapped in try/catch. An SQLException from it propagates to the caller of
 	 * getWritableDatabase, and the stored version is not raised.
 	 */
 	@Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
 		if(oldVersion<2){
 			sqLiteDatabase.execSQL(DATABASE_ALTER_ADD_NEW_COLUMN_LATLONGSTATUS);
        }
    }

 	/**
 	 * A file that DatabaseOpenHelperI has already raised to version 5 holds all of this helper's
 	 * tables, so it is opened as it is. Its version is then set to 1, and DatabaseOpenHelperI's
 	 * next open reruns its upgrade steps, which fail on what already exists and are skipped.
 	 */
 	@Override
    public void onDowngrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    /**
     * super only records name and version, and the file is opened or created later, by
     * getReadableDatabase or getWritableDatabase. The log line runs on every construction.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        Log.d(LOG, "Database Created");
    }


    /**
     * Runs inside the transaction SQLiteOpenHelper opens, so if any statement throws, every table
     * created so far is rolled back and the stored version stays 0.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    	 // creating the tables
        db.execSQL(CREATE_TABLE_REGISTRATION);
        
        // No foreign keys link these tables, so the order of the create statements does not
        // matter.
        db.execSQL(CREATE_TABLE_INSPECTION_QUESTION);
        
        db.execSQL(CREATE_TABLE_INSPECTION_STORE_DATA);
        
        db.execSQL(CREATE_TABLE_INSPECTION_AREA);
	
	}

}
