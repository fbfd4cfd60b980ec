/*
 * Pairs a question id with an answer, both as Strings.
 */
package Helper;

public class HelperConfirmInspection {
    /**
     * The fields carry a get prefix, so their accessors are getGetQuid and getGetAnswer.
     */
    private String getQuid;

    private String getAnswer;

    public HelperConfirmInspection(String getQuid, String getAnswer) {
        this.getQuid = getQuid;
        this.getAnswer = getAnswer;
    }

    public String getGetQuid() {
        return getQuid;
    }

    public void setGetQuid(String getQuid) {
        this.getQuid = getQuid;
    }

    public String getGetAnswer() {
        return getAnswer;
    }

    public void setGetAnswer(String getAnswer) {
        this.getAnswer = getAnswer;
    }
}
