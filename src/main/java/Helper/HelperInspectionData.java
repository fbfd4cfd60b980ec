/*
 * Holds one question's id, text and answer, each set by the constructor.
 */
package Helper;

public class HelperInspectionData {

    private String questionId;

    private String question;

    /**
     * Protected so that the subclass HelperInspectionEditData can replace it through setAnswer.
     */
    protected String answer;

    public HelperInspectionData(String questionId, String question, String answer) {
        this.questionId = questionId;
        this.question = question;
        this.answer = answer;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
