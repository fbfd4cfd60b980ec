/*
 * Serializable holder for one inspection question: serial number, question id, question text,
 * control type and an edit-text value. The four-argument constructor fills the first four. The
 * no-argument one leaves them all for the setters.
 */
package Helper;

import java.io.Serializable;

public class HelperInspectionRadio implements Serializable {
	
	

	/**
	 * The upper-case field names QUESTION_ID, QUESTION and CONTROL_TYPE are the same strings as
	 * column names of inspection_question in DatabaseHelper.
	 */
	private String SNO;
	
	private String QUESTION_ID;
	
	private String QUESTION;
	
	private String CONTROL_TYPE;

    /**
     * Neither constructor sets this field, so it stays null until setEditTextValue is called.
     */
    private String editTextValue;

    public String getEditTextValue() {
        return editTextValue;
    }

    public void setEditTextValue(String editTextValue) {
        this.editTextValue = editTextValue;
    }

    /**
     * The order is serial number, question id, question text, control type. All four are Strings,
     * so a swap compiles.
     */
    public HelperInspectionRadio(String sNo, String queId,
								 String inspQuestion, String controlType) {
		SNO=sNo;
		QUESTION_ID=queId;
		QUESTION=inspQuestion;
		CONTROL_TYPE=controlType;
	}

	/**
	 * Leaves every field null, so each must be set through its setter before it is read.
	 */
	public HelperInspectionRadio() {
		
	}

	public String getSNO() {
		return SNO;
	}

	public void setSNO(String sNO) {
		SNO = sNO;
	}

	public String getQUESTION_ID() {
		return QUESTION_ID;
	}

	public void setQUESTION_ID(String qUESTION_ID) {
		QUESTION_ID = qUESTION_ID;
	}

	public String getQUESTION() {
		return QUESTION;
	}

	public void setQUESTION(String qUESTION) {
		QUESTION = qUESTION;
	}

	public String getCONTROL_TYPE() {
		return CONTROL_TYPE;
	}

	public void setCONTROL_TYPE(String cONTROL_TYPE) {
		CONTROL_TYPE = cONTROL_TYPE;
	}

}
