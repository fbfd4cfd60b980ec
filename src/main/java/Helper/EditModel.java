package Helper;

/**
 * A mutable holder for one question, its control type and the user's answer. Every field is null
 * until set.
 */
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

    /**
     * The accessors are spelled Quesiton even though the field is question, and callers must use
     * that spelling.
     */
    public String getQuesiton() {
        return question;
    }

    public void setQuesiton(String quesiton) {
        this.question = quesiton;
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
