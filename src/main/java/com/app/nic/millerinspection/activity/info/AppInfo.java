/*
 * Holds one registration record as nine strings, all set together by the constructor, and each can
 * be read and replaced through its own getter and setter. No value is checked or converted, so
 * nulls and any text pass through unchanged. InfoActivity reads the first record that
 * DatabaseAccessI.getRegistrationDetails returns and copies its fields into labels.
 */
package com.app.nic.millerinspection.activity.info;

public class AppInfo {

    private String nodalId;
    private String nodalName;
    private String mobileNo;
    private String version;
    private String androidId;
    private String initDate;
    private String kmsYear;
    private String workingMode;
    /**
     * Kept as text rather than a number, so InfoActivity shows it exactly as stored without
     * parsing.
     */
    private String maxOfflineData;

    /**
     * Callers must pass the arguments in this exact order, because all nine share the type String
     * and a swapped pair still compiles.
     */
    public AppInfo(String nodalId, String nodalName, String mobileNo, String version, String androidId, String initDate, String kmsYear, String workingMode, String maxOfflineData) {
        this.nodalId = nodalId;
        this.nodalName = nodalName;
        this.mobileNo = mobileNo;
        this.version = version;
        this.androidId = androidId;
        this.initDate = initDate;
        this.kmsYear = kmsYear;
        this.workingMode = workingMode;
        this.maxOfflineData = maxOfflineData;
    }

    public String getMaxOfflineData() {
        return maxOfflineData;
    }

    public void setMaxOfflineData(String maxOfflineData) {
        this.maxOfflineData = maxOfflineData;
    }

    public String getNodalId() {
        return nodalId;
    }

    public void setNodalId(String nodalId) {
        this.nodalId = nodalId;
    }

    public String getNodalName() {
        return nodalName;
    }

    public void setNodalName(String nodalName) {
        this.nodalName = nodalName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getInitDate() {
        return initDate;
    }

    public void setInitDate(String initDate) {
        this.initDate = initDate;
    }

    public String getKmsYear() {
        return kmsYear;
    }

    public void setKmsYear(String kmsYear) {
        this.kmsYear = kmsYear;
    }

    public String getWorkingMode() {
        return workingMode;
    }

    public void setWorkingMode(String workingMode) {
        this.workingMode = workingMode;
    }
}
