/*
 * Mutable holder for one question's form state: the question text, its control type, and the
 * option the user selected or the text they typed. There is only the default constructor, so every
 * field stays null until its setter runs.
 */
package Helper;

public class EditModel {

    private String question;

    private String controlType;

    private String selectedOption;

    private String inputText;

    public String getControlType() {
        return controlType;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }
}
