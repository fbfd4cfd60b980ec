/*
 * Serializable holder for one inspection area record, with every value kept as a String. The range
 * is a String here even though inspection_area stores RANGE as INTEGER, so callers parse it when
 * they need a number. Being Serializable lets an instance travel through Java serialization, e.g.
 * as an Intent extra.
 */
package Database;

import java.io.Serializable;

public  class InspectionArea implements Serializable {

             	private  String strSno;
            	
            	private  String strCenterCode;
            	
            	private  String strCenterName;
            	
            	private  String strLat;
            	
            	private  String strLong;
            	
            	private  String strInsDate; 
            	
            	private  String strRange;
            	
            	private  String strInspectionArea;
            	
            	private String latLongStatus;
            	
            	private String mode;
            	
            	
            	
            	
            	/**
            	 * Takes ten Strings in a fixed order: sno, code, name, lat, lon, date, range,
            	 * area, lat/long status, mode. A swapped pair such as lat and lon still compiles
            	 * and is stored as given.
            	 */
            	public InspectionArea(String sno,String centerCode,String centerName,String lat,
            		            	  String lon,String insDate,String range,String inspArea,String latStatus,String mode){
            		
            		this.strSno=sno;
            		this.strCenterCode=centerCode;
            		this.strCenterName=centerName;
            		this.strLat=lat;
            		this.strLong=lon;
            		this.strInsDate=insDate;
            		this.strRange=range;
            		this.strInspectionArea=inspArea;
            		this.latLongStatus=latStatus;
            		this.mode=mode;
            		
            	
            	}




				public String getMode() {
					return mode;
				}




				/**
				 * Setters replace the field with no check, so null or any text is accepted.
				 */
				public void setMode(String mode) {
					this.mode = mode;
				}




				public String getLatLongStatus() {
					return latLongStatus;
				}




				public void setLatLongStatus(String latLongStatus) {
					this.latLongStatus = latLongStatus;
				}




				public String getStrSno() {
					return strSno;
				}




				public void setStrSno(String strSno) {
					this.strSno = strSno;
				}




				public String getStrCenterCode() {
					return strCenterCode;
				}




				public void setStrCenterCode(String strCenterCode) {
					this.strCenterCode = strCenterCode;
				}




				public String getStrCenterName() {
					return strCenterName;
				}




				public void setStrCenterName(String strCenterName) {
					this.strCenterName = strCenterName;
				}




				/**
				 * Latitude and longitude are held as text, like the VARCHAR LATITUDE and LONGITUDE
				 * columns.
				 */
				public String getStrLat() {
					return strLat;
				}




				public void setStrLat(String strLat) {
					this.strLat = strLat;
				}




				public String getStrLong() {
					return strLong;
				}




				public void setStrLong(String strLong) {
					this.strLong = strLong;
				}




				public String getStrInsDate() {
					return strInsDate;
				}




				public void setStrInsDate(String strInsDate) {
					this.strInsDate = strInsDate;
				}




				/**
				 * Returns the text given to the constructor or setStrRange, so numeric use needs
				 * parsing first.
				 */
				public String getStrRange() {
					return strRange;
				}




				public void setStrRange(String strRange) {
					this.strRange = strRange;
				}




				public String getStrInspectionArea() {
					return strInspectionArea;
				}




				public void setStrInspectionArea(String strInspectionArea) {
					this.strInspectionArea = strInspectionArea;
				}
            	
            	
            	
            

}
