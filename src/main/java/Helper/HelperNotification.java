/*
 * Serializable holder for one notification message. It has one String per column of the
 * notification table that DatabaseOpenHelperI creates: MSG_ID, MSG_DATE, MSG_DESCRIPTION, OTHER
 * and INFO.
 */
package Helper;

import java.io.Serializable;

public class HelperNotification implements Serializable {

    /**
     * The fields are package-private, so other classes in Helper can read and write them without
     * the accessors. They share names with DatabaseOpenHelperI's KEY_ constants but hold row
     * values, not column names.
     */
    String KEY_MSG_ID;
    String KEY_MSG_DATE;
    String KEY_MSG_DESCRIPTION;
    String KEY_OTHER;
    String KEY_INFO;
    /**
     * Parameters follow the table's column order: id, date, description, other, info.
     */
    public HelperNotification(String KEY_MSG_ID,
                              String KEY_MSG_DATE,
                              String KEY_MSG_DESCRIPTION,
                              String KEY_OTHER,
                              String KEY_INFO
                              ) {
        this.KEY_MSG_ID =KEY_MSG_ID;
        this.KEY_MSG_DATE =KEY_MSG_DATE;
        this.KEY_MSG_DESCRIPTION =KEY_MSG_DESCRIPTION;
        this.KEY_OTHER =KEY_OTHER;
        this.KEY_INFO =KEY_INFO;
    }
    /**
     * MSG_ID is the notification table's primary key, so this value identifies the stored row.
     */
    public String getKEY_MSG_ID() {
        return KEY_MSG_ID;
    }

    public void setKEY_MSG_ID(String KEY_MSG_ID) {
        this.KEY_MSG_ID = KEY_MSG_ID;
    }

    public String getKEY_MSG_DATE() {
        return KEY_MSG_DATE;
    }

    public void setKEY_MSG_DATE(String KEY_MSG_DATE) {
        this.KEY_MSG_DATE = KEY_MSG_DATE;
    }

    public String getKEY_MSG_DESCRIPTION() {
        return KEY_MSG_DESCRIPTION;
    }

    public void setKEY_MSG_DESCRIPTION(String KEY_MSG_DESCRIPTION) {
        this.KEY_MSG_DESCRIPTION = KEY_MSG_DESCRIPTION;
    }

    public String getKEY_OTHER() {
        return KEY_OTHER;
    }

    public void setKEY_OTHER(String KEY_OTHER) {
        this.KEY_OTHER = KEY_OTHER;
    }

    public String getKEY_INFO() {
        return KEY_INFO;
    }

    public void setKEY_INFO(String KEY_INFO) {
        this.KEY_INFO = KEY_INFO;
    }
}
