/*
 * Serializable pair of a question id and answer text, so answers can be passed through Java
 * serialization.
 */
package Helper;

import java.io.Serializable;

public class HelperInspectionAnswer implements Serializable {
    private String strQID;

    private String strAnswer;

    /**
     * The first parameter, selectId, is stored as strQID.
     */
    public HelperInspectionAnswer(String selectId,String strAnswer){
        this.strQID=selectId;

        this.strAnswer=strAnswer;
    }

    public String getStrQID() {
        return strQID;
    }

    public void setStrQID(String strQID) {
        this.strQID = strQID;
    }

    public String getStrAnswer() {
        return strAnswer;
    }

    public void setStrAnswer(String strAnswer) {
        this.strAnswer = strAnswer;
    }
}
