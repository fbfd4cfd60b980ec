/*
 * Wraps a single String answer, set in the constructor and replaceable through setValueChecked.
 */
package Helper;

public class HelperValidation {
    private String valueChecked;

    public HelperValidation(String ans){
        this.valueChecked=ans;
    }

    public String getValueChecked() {
        return valueChecked;
    }

    public void setValueChecked(String valueChecked) {
        this.valueChecked = valueChecked;
    }
}
