/*
 * Holds one center entry as four Strings: serial number, name, code and a single combined lat/long
 * value.
 */
package Helper;

public class HelperCenterName {
    private String strSno;

    private String strCenterName;

    private String strCenterCode;

    /**
     * Both coordinates are kept in one String, unlike InspectionArea, which keeps them in separate
     * fields.
     */
    private String strLatLong;

    /**
     * The order is sno, name, code, latLong, with name before code, the reverse of
     * InspectionArea's constructor. All four are Strings, so a swap compiles.
     */
    public HelperCenterName(String sno,String centerName,String centerCode,String latLong){
        this.strSno=sno;

        this.strCenterName=centerName;

        this.strCenterCode=centerCode;

        this.strLatLong = latLong;
    }

    public String getStrSno() {
        return strSno;
    }

    public void setStrSno(String strSno) {
        this.strSno = strSno;
    }

    public String getStrCenterName() {
        return strCenterName;
    }

    public void setStrCenterName(String strCenterName) {
        this.strCenterName = strCenterName;
    }

    public String getStrCenterCode() {
        return strCenterCode;
    }

    public void setStrCenterCode(String strCenterCode) {
        this.strCenterCode = strCenterCode;
    }

    public String getStrLatLong() {
        return strLatLong;
    }

    public void setStrLatLong(String strLatLong) {
        this.strLatLong = strLatLong;
    }
}
