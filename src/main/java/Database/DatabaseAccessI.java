/*
 * Wraps one local SQLite database behind a single shared instance, with tables for inspection
 * centers (inspection_area), checklist questions (inspection_question), the registered inspector
 * (registration), recorded inspections (inspection_data) and messages (notification). Callers get
 * the instance with getInstance, call open() to obtain a writable handle, then use the insert,
 * update, delete and query methods, and finally close(). Every data method uses the database field
 * that open() sets, so open() must come first. Query methods turn each cursor row into a helper
 * model object. Most of them return null when no row matches, but getInspectionArea returns an
 * empty list. Inserting into inspection_data hides that center from getInspectionArea, and
 * deleting it brings the center back.
 */
package Database;

import Helper.HelperEditModel;
import Helper.HelperLogin;
import Helper.HelperNotification;
import Helper.HelperPendingInspection;
import Helper.HelperViewInspection;

import Utility.Constant;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.app.nic.millerinspection.activity.info.AppInfo;

import java.util.ArrayList;

public class DatabaseAccessI {
    /**
     * Writable handle taken from openHelper; it stays null until open() runs and keeps pointing at
     * the closed handle after close().
     */
    private SQLiteDatabase database;
    /**
     * Built once in the private constructor, so every open() call goes through the same helper.
     */
    private SQLiteOpenHelper openHelper;
    /**
     * Shared instance, created lazily by getInstance on its first call.
     */
    private static DatabaseAccessI instance;
    private static Context context;

   /**
    * Private, so getInstance is the only way to build an instance.
    */
   private DatabaseAccessI(Context context) {
        this.openHelper = new DatabaseOpenHelperI(context);
    }
    /**
     * Only the context passed on the first call reaches DatabaseOpenHelperI; context arguments on
     * later calls are ignored because the existing instance is returned as is.
     */
    public static DatabaseAccessI getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccessI(context);
        }
        return instance;
    }
    /**
     * Replaces the handle on each call with whatever the helper returns, and must precede any
     * query or write in this class.
     */
    public void open() {
        this.database = openHelper.getWritableDatabase();
    }

    /**
     * Closes the current handle but leaves the field set, so open() has to be called again before
     * any other method is used.
     */
    public void close() {
        if (database != null) {
            this.database.close();
        }
    }

    /**
     * Returns the centers whose INS_DATE is on or after currentDate and that have no row yet in
     * inspection_data. Both dates must use a day-month-year layout with two-digit day at positions
     * 1-2, month at 4-5 and a four-digit year at 7-10. For example "dd/mm/yyyy" is rebuilt as
     * "yyyy-mm-dd", so SQLite's date() can compare them. The characters at positions 3 and 6 are
     * skipped, so any separator works. A value that does not fit this layout makes date() yield
     * NULL, the comparison fails, and the row is left out.
     */
    public ArrayList<InspectionArea> getInspectionArea(String currentDate)
    {
        ArrayList<InspectionArea> objInspectionAreaList =new ArrayList<>();
        // The NOT IN subquery excludes a center as soon as any inspection_data row carries its
        // code, whatever that row's inspector.
        String query="SELECT CENTER_CODE, CENTER_NAME, LATITUDE, LONGITUDE, INS_DATE, RANGE,        INSPECTION_TYPE, LATLONGSTATUS, Mode FROM inspection_area WHERE date(substr(INS_DATE, 7, 4) || '-' || substr(INS_DATE, 4, 2) || '-' || substr(INS_DATE, 1, 2))       >= date(substr(?, 7, 4) || '-' || substr(?, 4, 2) || '-' || substr(?, 1, 2))   AND CENTER_CODE NOT IN (SELECT CENTER_CODE FROM inspection_data)" ;

        // The same date is bound three times because each ? placeholder takes its own argument,
        // one per substr call.
        Cursor c = database.rawQuery(query,new String[]{currentDate,currentDate,currentDate});
        // An empty result gives back the empty list rather than null, unlike the other list
        // getters here.
        if (c.getCount() == 0) {
            c.close();
            return objInspectionAreaList;
        } else {
            while (c.moveToNext()) {
                String center_code = c.getString(c.getColumnIndex("CENTER_CODE"));
                String center_name = c.getString(c.getColumnIndex("CENTER_NAME"));
                String latitude = c.getString(c.getColumnIndex("LATITUDE"));
                String longitude = c.getString(c.getColumnIndex("LONGITUDE"));
                String ins_date = c.getString(c.getColumnIndex("INS_DATE"));
                String range = c.getString(c.getColumnIndex("RANGE"));
                String inspection_type = c.getString(c.getColumnIndex("INSPECTION_TYPE"));
                String latlongStatus = c.getString(c.getColumnIndex("LATLONGSTATUS"));
                String mode = c.getString(c.getColumnIndex("Mode"));

                // The first constructor argument is always passed as an empty string.
                objInspectionAreaList.add(new InspectionArea("", center_code, center_name, latitude, longitude, ins_date, range, inspection_type, latlongStatus, mode));
            }
            c.close();
            return objInspectionAreaList;
        }
    }
    /**
     * Loads the questions for one inspection type in RPT_ORDER order, and returns null, not an
     * empty list, when that type has no questions. String.valueOf on a null String yields the text
     * "null", so a null type is matched against that literal text rather than SQL NULL. The same
     * holds for every String.valueOf argument binding below.
     */
    public ArrayList<HelperEditModel> getInspectionCheckList(String inspection_type)
    {
        ArrayList<HelperEditModel> questionList =new ArrayList<>();
        Cursor c = database.rawQuery("SELECT QUESTION_ID , QUESTION ,CONTROL_TYPE,CONTROL_TYPE_FORMATT,INSPECTION_TYPE,RPT_ORDER FROM inspection_question where INSPECTION_TYPE = ? order by RPT_ORDER" ,new String[]{String.valueOf(inspection_type)});
        if (c.getCount() == 0) {
            c.close();
            return null;
        } else {
            while (c.moveToNext()) {
                String QUESTION_ID = c.getString(c.getColumnIndex("QUESTION_ID"));
                String QUESTION = c.getString(c.getColumnIndex("QUESTION"));
                String CONTROL_TYPE = c.getString(c.getColumnIndex("CONTROL_TYPE"));
                String CONTROL_TYPE_FORMATT = c.getString(c.getColumnIndex("CONTROL_TYPE_FORMATT"));

                questionList.add(new HelperEditModel(QUESTION_ID,QUESTION,CONTROL_TYPE,CONTROL_TYPE_FORMATT));
            }
            c.close();
            return questionList;
        }
    }
    /**
     * Loads every question of every type in no defined order. It skips CONTROL_TYPE_FORMATT and
     * uses the three-argument HelperEditModel constructor, and it returns null when the table is
     * empty.
     */
    public ArrayList<HelperEditModel> getInspectionCheckList()
    {
        ArrayList<HelperEditModel> questionList =new ArrayList<>();
        Cursor c = database.rawQuery("SELECT QUESTION_ID , QUESTION ,CONTROL_TYPE,INSPECTION_TYPE FROM inspection_question" ,null);
        if (c.getCount() == 0) {
            c.close();
            return null;
        } else {
            while (c.moveToNext()) {
                String QUESTION_ID = c.getString(c.getColumnIndex("QUESTION_ID"));
                String QUESTION = c.getString(c.getColumnIndex("QUESTION"));
                String CONTROL_TYPE = c.getString(c.getColumnIndex("CONTROL_TYPE"));

                questionList.add(new HelperEditModel(QUESTION_ID,QUESTION,CONTROL_TYPE));
            }
            c.close();
            return questionList;
        }
    }
    /**
     * Stores one center with INSPECTION_STATUS fixed at "N"; only updtInspectionArea changes that
     * status later. The insert's result is discarded, so a failed insert (which
     * SQLiteDatabase.insert reports as -1) goes unnoticed here.
     */
    public void insertIntoInspectionArea(String centerCode, String centerName, String latitude, String longitude, String ins_date,
                                         String range, String inspection_type,String latLongStatus ,String mode) {
        ContentValues values = new ContentValues();
        values.put("CENTER_CODE",centerCode);
        values.put("CENTER_NAME",centerName);
        values.put("LATITUDE",latitude);
        values.put("LONGITUDE",longitude);
        values.put("INS_DATE",ins_date);
        values.put("RANGE",range);
        values.put("INSPECTION_TYPE",inspection_type);
        values.put("LATLONGSTATUS",latLongStatus);
        values.put("INSPECTION_STATUS","N");
        values.put("Mode",mode);
        this.database.insert("inspection_area", null, values);
        Log.d("Inspection Center","Inspection Center Name  Data Inserted");
    }
    /**
     * Overwrites the coordinates and the LATLONGSTATUS flag on every inspection_area row with this
     * center code. It returns the number of rows changed, which is 0 when the code is unknown.
     */
    public int updateCenterLatLong(String centerId, String latitude, String longitude,String latLongFlag) {
        int updtRowCnt = 0;
        ContentValues values = new ContentValues();
        values.put("LATLONGSTATUS", latLongFlag);
        values.put("LATITUDE",latitude);
        values.put("LONGITUDE",longitude);


        String whereClause = "CENTER_CODE=?";

        updtRowCnt = this.database.update("inspection_area",values, whereClause, new String[]{String.valueOf(centerId)});

        return updtRowCnt;}
    /**
     * A null where clause deletes every row in inspection_area; the count is only logged.
     */
    public void deleteAllFromInspectionArea(){
        int r = this.database.delete("inspection_area", null, null);
        Log.d("Inspection Center", r + " rows deleted from TABLE_BANK_DETAILS_SVR ");
    }
    /**
     * Deletes only the rows for one center code and returns how many were removed.
     */
    public int deleteFromInspectionAreaWh(String strCenterCode) {

        int r = this.database.delete("inspection_area", "CENTER_CODE=?", new String[]{String.valueOf(strCenterCode)});
        Log.d("inspection_data", r + " Data deleted from TABLE_FOOD_ACCOUNT for rcNo:");
        return r;
    }
    /**
     * RPT_ORDER is not among the written columns, so this insert does not set the sort key that
     * getInspectionCheckList orders by.
     */
    public void insertIntoInspectionQuestion(String QUESTION_ID, String QUESTION, String CONTROL_TYPE,String FORMAT,String INSPECTION_TYPE) {
        ContentValues values = new ContentValues();
        values.put("QUESTION_ID",QUESTION_ID);
        values.put("QUESTION",QUESTION);
        values.put("CONTROL_TYPE",CONTROL_TYPE);
        values.put("CONTROL_TYPE_FORMATT",FORMAT);
        values.put("INSPECTION_TYPE",INSPECTION_TYPE);
        this.database.insert("inspection_question", null, values);
        Log.d("Inspection Question","Inspection Center Name  Data Inserted");
    }
    public void deleteAllFromInspectionQuestion(){
        int r = this.database.delete("inspection_question", null, null);
        Log.d("Inspection Qeustion", r + " rows deleted from TABLE_BANK_DETAILS_SVR ");
    }
    /**
     * Writes one registration row; maxUploadData goes into the UploadCount column.
     * getMaxUploadCount and getRegistrationDetails read Constant.MAX_UPLOAD_DATA instead of this
     * column.
     */
    public void insertIntoRegistration(String NODAL_ID, String INSPECTOR_NAME, String MOBILE, String STATUS,String mode ,String kmsYear,String version,String androidId,String currentDateTime,String maxUploadData) {
        ContentValues values = new ContentValues();
        values.put("NODAL_ID",NODAL_ID);
        values.put("INSPECTOR_NAME",INSPECTOR_NAME);
        values.put("MOBILE",MOBILE);
        values.put("STATUS",STATUS);
        values.put("Mode",mode);
        values.put("Kms_Year",kmsYear);
        values.put("Version",version);
        values.put("Android_Id",androidId);
        values.put("DeviceDateTime",currentDateTime);
        values.put("UploadCount",maxUploadData);
        this.database.insert("registration", null, values);
        Log.d("Inspection registration", "Inspection user registration");
    }
    /**
     * After this clears the table, getAppModeStatus and getKms_Year fall back to "" and
     * getLoginTableStatus returns null.
     */
    public void deleteAllFromRegistration(){
        int r = this.database.delete("registration", null, null);
        Log.d("Inspection registration", r + " rows deleted from registration ");
    }
    /**
     * Returns every registration row with this mobile number, or null when none match.
     */
    public ArrayList<HelperLogin> getLoginData(String mobile_NO)
    {
        ArrayList<HelperLogin> loginList =new ArrayList<>();
        Cursor c = database.rawQuery("SELECT NODAL_ID , INSPECTOR_NAME ,MOBILE,STATUS FROM registration where MOBILE = ?",new String[]{String.valueOf(mobile_NO)});
        if (c.getCount() == 0) {
            c.close();
            return null;
        } else {
            while (c.moveToNext())
            {
                String NODAL_ID = c.getString(c.getColumnIndex("NODAL_ID"));
                String INSPECTOR_NAME = c.getString(c.getColumnIndex("INSPECTOR_NAME"));
                String MOBILE = c.getString(c.getColumnIndex("MOBILE"));
                String STATUS = c.getString(c.getColumnIndex("STATUS"));
               loginList.add(new HelperLogin(NODAL_ID,INSPECTOR_NAME,MOBILE,STATUS));
            }
            c.close();
            return loginList;
        }
    }
    /**
     * Same mapping as getLoginData, but unfiltered, so a null result means the registration table
     * is empty.
     */
    public ArrayList<HelperLogin> getLoginTableStatus()
    {
        ArrayList<HelperLogin> loginList =new ArrayList<>();
        Cursor c = database.rawQuery("SELECT NODAL_ID , INSPECTOR_NAME ,MOBILE,STATUS FROM registration" ,null);
        if (c.getCount() == 0) {
            c.close();
            return null;
        } else {
            while (c.moveToNext())
            {
                String NODAL_ID = c.getString(c.getColumnIndex("NODAL_ID"));
                String INSPECTOR_NAME = c.getString(c.getColumnIndex("INSPECTOR_NAME"));
                String MOBILE = c.getString(c.getColumnIndex("MOBILE"));
                String STATUS = c.getString(c.getColumnIndex("STATUS"));

               loginList.add(new HelperLogin(NODAL_ID,INSPECTOR_NAME,MOBILE,STATUS));
            }
            c.close();
            return loginList;
        }
    }
    /**
     * Lists every stored inspection, sorted by DEVICE_DATE descending as text. That order is
     * chronological only if the stored format sorts that way character by character. The picture
     * columns are read with getString here, whereas getInspectionData reads them as blobs. The
     * method returns null when there are no rows.
     */
    public ArrayList<HelperPendingInspection> getPendingInspection()
    {
        ArrayList<HelperPendingInspection> olist=new ArrayList<>();
        Cursor c = database.rawQuery("SELECT NODAL_ID , CENTER_CODE ,CENTER_NAME,DEVICE_DATE,LATITUDE, LONGITUDE,  PIC_ONE, PIC_TWO, PIC_THREE, DEVICE_ID, REMARK, CHECKLIST_ANSWER,IF_RANGE FROM inspection_data ORDER BY DEVICE_DATE desc" ,null);
        if (c.getCount() == 0) {
            c.close();
            return null;
        } else {
            while (c.moveToNext()) {
                String NODAL_ID = c.getString(c.getColumnIndex("NODAL_ID"));
                String CENTER_CODE = c.getString(c.getColumnIndex("CENTER_CODE"));
                String CENTER_NAME = c.getString(c.getColumnIndex("CENTER_NAME"));
                String DEVICE_DATE = c.getString(c.getColumnIndex("DEVICE_DATE"));
                String LATITUDE = c.getString(c.getColumnIndex("LATITUDE"));
                String LONGITUDE = c.getString(c.getColumnIndex("LONGITUDE"));
                String PIC_ONE = c.getString(c.getColumnIndex("PIC_ONE"));
                String PIC_TWO = c.getString(c.getColumnIndex("PIC_TWO"));
                String PIC_THREE = c.getString(c.getColumnIndex("PIC_THREE"));
                String DEVICE_ID = c.getString(c.getColumnIndex("DEVICE_ID"));
                String REMARK = c.getString(c.getColumnIndex("REMARK"));
                String CHECKLIST_ANSWER = c.getString(c.getColumnIndex("CHECKLIST_ANSWER"));
                String IF_RANGE = c.getString(c.getColumnIndex("IF_RANGE"));

                olist.add(new HelperPendingInspection(NODAL_ID, CENTER_CODE, CENTER_NAME, DEVICE_DATE, LATITUDE, LONGITUDE, PIC_ONE, PIC_TWO, PIC_THREE, DEVICE_ID, REMARK, CHECKLIST_ANSWER, IF_RANGE));
            }
            c.close();
            return olist;
        }
    }
    /**
     * Returns the new rowid, or -1 if SQLiteDatabase.insert fails. Once a row exists for a center,
     * getInspectionArea stops listing that center.
     */
    public long insertIntoInspectionData(String NODAL_ID, String CENTER_CODE, String CENTER_NAME, String DEVICE_DATE, String LATITUDE,
                                        String LONGITUDE, String PIC_ONE, String PIC_TWO,String PIC_THREE, String DEVICE_ID,String REMARK
                                , String CHECKLIST_ANSWER,String IF_RANGE){
        ContentValues values = new ContentValues();
        values.put("NODAL_ID",NODAL_ID);
        values.put("CENTER_CODE",CENTER_CODE);
        values.put("CENTER_NAME",CENTER_NAME);
        values.put("DEVICE_DATE",DEVICE_DATE);
        values.put("LATITUDE",LATITUDE);
        values.put("LONGITUDE",LONGITUDE);
        values.put("PIC_ONE",PIC_ONE);
        values.put("PIC_TWO",PIC_TWO);
        values.put("PIC_THREE",PIC_THREE);
        values.put("DEVICE_ID",DEVICE_ID);
        values.put("REMARK",REMARK);
        values.put("CHECKLIST_ANSWER",CHECKLIST_ANSWER);
        values.put("IF_RANGE",IF_RANGE);
        long value = this.database.insert("inspection_data", null, values);
        Log.d(" inspection_data","Inspection user registration");
        return value;
    }
    /**
     * Removes a row only when both the inspector id and the center code match, and returns the
     * count. The center then reappears in getInspectionArea if its INS_DATE still qualifies.
     */
    public int deleteFromInspectionData(String nodalID, String strCenterCode) {
        int r = this.database.delete("inspection_data", "NODAL_ID=? AND CENTER_CODE=?", new String[]{String.valueOf(nodalID), String.valueOf(strCenterCode)});
        Log.d("inspection_data", r + " Data deleted from TABLE_FOOD_ACCOUNT for rcNo: " + nodalID);
        return r;
    }
    /**
     * Appends one message; nothing here prevents a duplicate MSG_ID, so repeated calls add
     * repeated rows unless the table schema rejects them.
     */
    public void insertIntoNotification(String MSG_ID, String MSG_DATE, String MSG_DESCRIPTION, String OTHER,String INFO) {
        ContentValues values = new ContentValues();
        values.put("MSG_ID",MSG_ID);
        values.put("MSG_DATE",MSG_DATE);
        values.put("MSG_DESCRIPTION",MSG_DESCRIPTION);
        values.put("OTHER",OTHER);
        values.put("INFO",INFO);
        this.database.insert("notification", null, values);
        Log.d("Inspection notification", "Inspection user notification");
    }
    public void deleteAllFromNotification(){
        int r = this.database.delete("notification", null, null);
        Log.d("Inspection notification", r + " rows deleted from notification ");
    }

    /**
     * Returns every message with no ORDER BY, so row order is whatever SQLite yields; returns null
     * when the table is empty.
     */
    public ArrayList<HelperNotification> getNotification()
    {
        ArrayList<HelperNotification> notificationList =new ArrayList<>();
        Cursor c = database.rawQuery("SELECT MSG_ID , MSG_DATE ,MSG_DESCRIPTION,OTHER,INFO FROM notification" ,null);
        if (c.getCount() == 0) {
            c.close();
            return null;
        } else {
            while (c.moveToNext())

            {
                String MSG_ID = c.getString(c.getColumnIndex("MSG_ID"));
                String MSG_DATE = c.getString(c.getColumnIndex("MSG_DATE"));
                String MSG_DESCRIPTION = c.getString(c.getColumnIndex("MSG_DESCRIPTION"));
                String OTHER = c.getString(c.getColumnIndex("OTHER"));
                String INFO = c.getString(c.getColumnIndex("INFO"));

               notificationList.add(new HelperNotification(MSG_ID,MSG_DATE,MSG_DESCRIPTION,OTHER,INFO));
            }
            c.close();
            return notificationList;
        }
    }
    /**
     * COUNT returns exactly one row, so the result is the count as text, with "0" as the preset
     * fallback. COUNT(CENTER_CODE) skips rows whose code is NULL. It counts all centers, including
     * those already inspected or past their date, so it can exceed the size of getInspectionArea's
     * list.
     */
    public String getTotalInspectionCenter() {
        int count = 0;
        String cnt = String.valueOf(count);

        Cursor cursor = this.database.rawQuery(
                "SELECT  COUNT(CENTER_CODE) FROM inspection_area ", null);

        // For an aggregate query this logs 1 row, not the number of centers.
        Log.d("TAG", " Returned " + cursor.getCount() +" rows from count : inspection_area");

        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
            cnt = String.valueOf(count);
        }
        cursor.close();
        return cnt;
    }
    /**
     * Sets INSPECTION_STATUS, which starts as "N" from insertIntoInspectionArea, on every row for
     * the center. Returns the number of rows changed.
     */
    public int updtInspectionArea(String centerId, String status) {
        int updtRowCnt = 0;
        ContentValues values = new ContentValues();
        values.put("INSPECTION_STATUS", status);
        String whereClause = "CENTER_CODE=?";
        updtRowCnt = this.database.update("inspection_area",values, whereClause, new String[]{String.valueOf(centerId)});
        return updtRowCnt;}
    /**
     * Reads one center's inspections with the three pictures fetched as byte arrays through
     * getBlob. Returns null when the center has no inspection row.
     */
    public ArrayList<HelperViewInspection> getInspectionData(String centerCode)
    {
        ArrayList<HelperViewInspection> olist=new ArrayList<>();
        Cursor c = database.rawQuery("SELECT NODAL_ID , CENTER_CODE ,CENTER_NAME,DEVICE_DATE,LATITUDE, LONGITUDE,  PIC_ONE, PIC_TWO, PIC_THREE, DEVICE_ID, REMARK, CHECKLIST_ANSWER,IF_RANGE FROM inspection_data where CENTER_CODE = ?" ,new String[]{String.valueOf(centerCode)});
        if (c.getCount() == 0) {
            c.close();
            return null;
        } else {
            while (c.moveToNext()) {
                String NODAL_ID = c.getString(c.getColumnIndex("NODAL_ID"));
                String CENTER_CODE = c.getString(c.getColumnIndex("CENTER_CODE"));
                String CENTER_NAME = c.getString(c.getColumnIndex("CENTER_NAME"));
                String DEVICE_DATE = c.getString(c.getColumnIndex("DEVICE_DATE"));
                String LATITUDE = c.getString(c.getColumnIndex("LATITUDE"));
                String LONGITUDE = c.getString(c.getColumnIndex("LONGITUDE"));
                byte[] PIC_ONE =  c.getBlob(c.getColumnIndex("PIC_ONE"));
                byte[] PIC_TWO =  c.getBlob(c.getColumnIndex("PIC_TWO"));
                byte[] PIC_THREE =  c.getBlob(c.getColumnIndex("PIC_THREE"));
                String DEVICE_ID = c.getString(c.getColumnIndex("DEVICE_ID"));
                String REMARK = c.getString(c.getColumnIndex("REMARK"));
                String CHECKLIST_ANSWER = c.getString(c.getColumnIndex("CHECKLIST_ANSWER"));
                String IF_RANGE = c.getString(c.getColumnIndex("IF_RANGE"));

                olist.add(new HelperViewInspection(NODAL_ID, CENTER_CODE, CENTER_NAME, DEVICE_DATE, LATITUDE, LONGITUDE, PIC_ONE, PIC_TWO, PIC_THREE, DEVICE_ID, REMARK, CHECKLIST_ANSWER, IF_RANGE));
            }
            c.close();
            return olist;
        }
    }
    /**
     * Returns the text of the first row matching qId, or "" when no question has that id.
     */
    public String getQuestion(String qId) {
        String question="";

        Cursor cursor = this.database.rawQuery(
                "SELECT  QUESTION FROM inspection_question where QUESTION_ID = ?", new String[]{String.valueOf(qId)});

        if (cursor.moveToFirst()) {
            question = cursor.getString(cursor.getColumnIndex("QUESTION"));
        }
        cursor.close();
        return question;
    }
    /**
     * Replaces CHECKLIST_ANSWER on every inspection_data row with this center code, across all
     * inspector ids, because the where clause filters only by CENTER_CODE. Returns how many rows
     * changed.
     */
    public int updateInspectionData(String centerId, String inspectionData) {
        int updtRowCnt = 0;
        ContentValues values = new ContentValues();
        values.put("CHECKLIST_ANSWER", inspectionData);
        String whereClause = "CENTER_CODE=?";
        updtRowCnt = this.database.update("inspection_data",values, whereClause, new String[]{String.valueOf(centerId)});
        return updtRowCnt;}
    /**
     * Same matching as updateInspectionData, but it replaces REMARK.
     */
    public int updateInspectionRemark(String centerId, String remark) {
        int updtRowCnt = 0;
        ContentValues values = new ContentValues();
        values.put("REMARK", remark);
        String whereClause = "CENTER_CODE=?";
        updtRowCnt = this.database.update("inspection_data",values, whereClause, new String[]{String.valueOf(centerId)});
        return updtRowCnt;}
    /**
     * Reads Mode from the first registration row only and returns "" when no inspector is
     * registered. updateOperationData is what changes this value after registration.
     */
    public String getAppModeStatus() {
        String Mode = "";
        Cursor cursor = this.database.rawQuery(
                "SELECT  Mode FROM registration ", null);

        if (cursor.moveToFirst()) {
            Mode = cursor.getString(cursor.getColumnIndex("Mode"));
        }
        cursor.close();
        return Mode;
    }
    /**
     * Same first-row read as getAppModeStatus, applied to Kms_Year.
     */
    public String getKms_Year() {
        String Kms_Year = "";
        Cursor cursor = this.database.rawQuery(
                "SELECT  Kms_Year FROM registration ", null);

        if (cursor.moveToFirst()) {
            Kms_Year = cursor.getString(cursor.getColumnIndex("Kms_Year"));
        }
        cursor.close();
        return Kms_Year;
    }
    /**
     * Returns the fixed constant, not the UploadCount value stored by insertIntoRegistration or
     * updateOperationData.
     */
    public String getMaxUploadCount() {
        return Constant.MAX_UPLOAD_DATA;
    }
    /**
     * Uses SELECT * and looks columns up by name, so column order does not matter. Each AppInfo
     * gets Constant.MAX_UPLOAD_DATA as its upload limit rather than the row's UploadCount. Returns
     * null when nobody is registered.
     */
    public ArrayList<AppInfo> getRegistrationDetails() {
        ArrayList<AppInfo> appInfoArray = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM registration", null);

        if (cursor.getCount() == 0) {
            cursor.close();
            return null;
        } else {
            while (cursor.moveToNext()) {

                String nodalId = cursor.getString(cursor.getColumnIndex("NODAL_ID"));
                String nodalName = cursor.getString(cursor.getColumnIndex("INSPECTOR_NAME"));
                String mobileNo = cursor.getString(cursor.getColumnIndex("MOBILE"));
                String version = cursor.getString(cursor.getColumnIndex("Version"));
                String androidId = cursor.getString(cursor.getColumnIndex("Android_Id"));
                String initDate = cursor.getString(cursor.getColumnIndex("DeviceDateTime"));
                String kmsYear = cursor.getString(cursor.getColumnIndex("Kms_Year"));
                String workingMode = cursor.getString(cursor.getColumnIndex("Mode"));
                String maxOfflineData= Constant.MAX_UPLOAD_DATA;

                appInfoArray.add(
                        new AppInfo(
                                nodalId,
                                nodalName,
                                mobileNo,
                                version,
                                androidId,
                                initDate,
                                kmsYear,
                                workingMode,
                                maxOfflineData
                        ));
            }
            cursor.close();
            return appInfoArray;
        }
    }
    /**
     * Runs the same query and mapping as getPendingInspection, giving every inspection newest
     * DEVICE_DATE first, or null when the table is empty.
     */
    public ArrayList<HelperPendingInspection> getPendingInspectionALL()
    {
        ArrayList<HelperPendingInspection> olist=new ArrayList<>();
        Cursor c = database.rawQuery("SELECT NODAL_ID , CENTER_CODE ,CENTER_NAME,DEVICE_DATE,LATITUDE, LONGITUDE,  PIC_ONE, PIC_TWO, PIC_THREE, DEVICE_ID, REMARK, CHECKLIST_ANSWER,IF_RANGE FROM inspection_data ORDER BY DEVICE_DATE desc" ,null);
        if (c.getCount() == 0) {
            c.close();
            return null;
        } else {
            while (c.moveToNext()) {
                String NODAL_ID = c.getString(c.getColumnIndex("NODAL_ID"));
                String CENTER_CODE = c.getString(c.getColumnIndex("CENTER_CODE"));
                String CENTER_NAME = c.getString(c.getColumnIndex("CENTER_NAME"));
                String DEVICE_DATE = c.getString(c.getColumnIndex("DEVICE_DATE"));
                String LATITUDE = c.getString(c.getColumnIndex("LATITUDE"));
                String LONGITUDE = c.getString(c.getColumnIndex("LONGITUDE"));
                String PIC_ONE = c.getString(c.getColumnIndex("PIC_ONE"));
                String PIC_TWO = c.getString(c.getColumnIndex("PIC_TWO"));
                String PIC_THREE = c.getString(c.getColumnIndex("PIC_THREE"));
                String DEVICE_ID = c.getString(c.getColumnIndex("DEVICE_ID"));
                String REMARK = c.getString(c.getColumnIndex("REMARK"));
                String CHECKLIST_ANSWER = c.getString(c.getColumnIndex("CHECKLIST_ANSWER"));
                String IF_RANGE = c.getString(c.getColumnIndex("IF_RANGE"));

                olist.add(new HelperPendingInspection(NODAL_ID, CENTER_CODE, CENTER_NAME, DEVICE_DATE, LATITUDE, LONGITUDE, PIC_ONE, PIC_TWO, PIC_THREE, DEVICE_ID, REMARK, CHECKLIST_ANSWER, IF_RANGE));
            }

            c.close();
            return olist;
        }
    }
    /**
     * Updates Mode and UploadCount for the inspector with this NODAL_ID and returns the number of
     * rows changed. getAppModeStatus reads the first registration row, so the new mode shows there
     * only if this inspector's row is that first row.
     */
    public int updateOperationData(String nodalId,String mode,String UploadCount) {
        int updtRowCnt = 0;
        ContentValues values = new ContentValues();
        values.put("Mode", mode);
        values.put("UploadCount", UploadCount);
        String whereClause = "NODAL_ID=?";
        updtRowCnt = this.database.update("registration",values, whereClause, new String[]{String.valueOf(nodalId)});
        return updtRowCnt;
    }
}
