/*
 * Holds one inspection record with the same thirteen fields as HelperPendingInspection, except
 * that the three pictures are byte arrays instead of Strings. A constructor sets every field by
 * position and each field has a getter and setter; nothing is validated, so null values pass
 * through unchanged. Because it implements Serializable, the picture arrays are written out along
 * with the rest of the object.
 */
package Helper;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the computed one changes whenever a field is added, removed
 * or retyped, and previously serialized instances then fail to deserialize.
 */
public class HelperViewInspection implements Serializable {
    String NODAL_ID;
    String CENTER_CODE;
    String CENTER_NAME;
    String DEVICE_DATE;
    String LATITUDE;
    String LONGITUDE;
    /**
     * The picture arrays are kept by reference: the constructor and setters store the caller's
     * array and the getters return that same array, so writing into it afterwards, from either
     * side, changes the stored picture.
     */
    byte[] PIC_ONE;
    byte[] PIC_TWO;
    byte[] PIC_THREE;
    String DEVICE_ID;
    String REMARK;
    String CHECKLIST_ANSWER;
    String IF_RANGE;

    /**
     * Parameters are positional, with the three byte arrays between LONGITUDE and DEVICE_ID;
     * swapping two String arguments compiles without error and stores the values in the wrong
     * fields.
     */
    public HelperViewInspection(String NODAL_ID,
                                String CENTER_CODE,
                                String CENTER_NAME,
                                String DEVICE_DATE,
                                String LATITUDE,
                                String LONGITUDE,
                                byte[] PIC_ONE,
                                byte[] PIC_TWO,
                                byte[] PIC_THREE,
                                String DEVICE_ID,
                                String REMARK,
                                String CHECKLIST_ANSWER,
                                String IF_RANGE) {
        this.NODAL_ID = NODAL_ID;
        this.CENTER_CODE = CENTER_CODE;
        this.CENTER_NAME = CENTER_NAME;
        this.DEVICE_DATE = DEVICE_DATE;
        this.LATITUDE = LATITUDE;
        this.LONGITUDE = LONGITUDE;
        this.PIC_ONE = PIC_ONE;
        this.PIC_TWO = PIC_TWO;
        this.PIC_THREE = PIC_THREE;
        this.DEVICE_ID = DEVICE_ID;
        this.REMARK = REMARK;
        this.CHECKLIST_ANSWER = CHECKLIST_ANSWER;
        this.IF_RANGE = IF_RANGE;
    }

    public String getNODAL_ID() {
        return NODAL_ID;
    }

    public void setNODAL_ID(String NODAL_ID) {
        this.NODAL_ID = NODAL_ID;
    }

    public String getCENTER_CODE() {
        return CENTER_CODE;
    }

    public void setCENTER_CODE(String CENTER_CODE) {
        this.CENTER_CODE = CENTER_CODE;
    }

    public String getCENTER_NAME() {
        return CENTER_NAME;
    }

    public void setCENTER_NAME(String CENTER_NAME) {
        this.CENTER_NAME = CENTER_NAME;
    }

    public String getDEVICE_DATE() {
        return DEVICE_DATE;
    }

    public void setDEVICE_DATE(String DEVICE_DATE) {
        this.DEVICE_DATE = DEVICE_DATE;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public byte[] getPIC_ONE() {
        return PIC_ONE;
    }

    public void setPIC_ONE(byte[] PIC_ONE) {
        this.PIC_ONE = PIC_ONE;
    }

    public byte[] getPIC_TWO() {
        return PIC_TWO;
    }

    public void setPIC_TWO(byte[] PIC_TWO) {
        this.PIC_TWO = PIC_TWO;
    }

    public byte[] getPIC_THREE() {
        return PIC_THREE;
    }

    public void setPIC_THREE(byte[] PIC_THREE) {
        this.PIC_THREE = PIC_THREE;
    }

    public String getDEVICE_ID() {
        return DEVICE_ID;
    }

    public void setDEVICE_ID(String DEVICE_ID) {
        this.DEVICE_ID = DEVICE_ID;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getCHECKLIST_ANSWER() {
        return CHECKLIST_ANSWER;
    }

    public void setCHECKLIST_ANSWER(String CHECKLIST_ANSWER) {
        this.CHECKLIST_ANSWER = CHECKLIST_ANSWER;
    }

    public String getIF_RANGE() {
        return IF_RANGE;
    }

    public void setIF_RANGE(String IF_RANGE) {
        this.IF_RANGE = IF_RANGE;
    }
}
