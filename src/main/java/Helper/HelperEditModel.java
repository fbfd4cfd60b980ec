/*
 * Holds one question's display data (id, text, control type, and an optional controlFormatt and
 * edit-text value) plus the selected option and input text, which only setters fill. The three
 * constructors take different amounts of data. Any field a constructor does not take stays null
 * until its setter runs, so readers must handle null.
 */
package Helper;

public class HelperEditModel {

    private String questionID;

    private String question;

    private String controlType;

    private String controlFormatt;

    private String editTextValue;


    /**
     * No constructor sets selectedOption or inputText, so both start null.
     */
    private String selectedOption;

    private String inputText;

	

    /**
     * The only constructor that sets editTextValue.
     */
    public HelperEditModel(String questionID,String question,String controlType,String controlFormatt,String editTextValue){
		this.questionID=questionID;
		this.question=question;
		this.controlType=controlType;
		this.controlFormatt=controlFormatt;
		this.editTextValue=editTextValue;
	}
	
	/**
	 * Leaves controlFormatt and editTextValue null.
	 */
	public HelperEditModel(String questionID, String question, String controlType) {
		this.questionID=questionID;
		this.question=question;
		this.controlType=controlType;
	}
	
	/**
	 * Sets controlFormatt but leaves editTextValue null.
	 */
	public HelperEditModel(String questionID,String question,String controlType,String controlFormatt){
		this.questionID=questionID;
		this.question=question;
		this.controlType=controlType;
		this.controlFormatt=controlFormatt;
	}

	public String getQuestionID() {
		return questionID;
	}

	public void setQuestionID(String questionID) {
		this.questionID = questionID;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getControlType() {
		return controlType;
	}

	public void setControlType(String controlType) {
		this.controlType = controlType;
	}

	public String getEditTextValue() {
		return editTextValue;
	}

	public void setEditTextValue(String editTextValue) {
		this.editTextValue = editTextValue;
	}

	public String getControlFormatt() {
		return controlFormatt;
	}

	public void setControlFormatt(String controlFormatt) {
		this.controlFormatt = controlFormatt;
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
