package Helper;

/** An answer of a pending inspection, which the edit screen may change. */
public class HelperInspectionEditData extends HelperInspectionData {

    public HelperInspectionEditData(String questionId, String question, String answer) {
        super(questionId, question, answer);
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
