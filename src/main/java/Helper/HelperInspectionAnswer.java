package Helper;

import java.io.Serializable;

/**
 * Pairs a question id with an answer. It is Serializable, so both fields must stay serializable.
 */
public class HelperInspectionAnswer implements Serializable {
    private String strQID;

    private String strAmser;

    /**
     * The first argument, selectId, becomes strQID.
     */
    public HelperInspectionAnswer(String selectId,String strAmser){
        this.strQID=selectId;

        this.strAmser=strAmser;
    }

    public String getStrQID() {
        return strQID;
    }

    public void setStrQID(String strQID) {
        this.strQID = strQID;
    }

    public String getStrAmser() {
        return strAmser;
    }

    public void setStrAmser(String strAmser) {
        this.strAmser = strAmser;
    }
}
