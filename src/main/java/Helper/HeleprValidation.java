package Helper;

/**
 * Wraps a single answer value; the constructor argument becomes valueChecked.
 */
public class HeleprValidation {
    private String valueChecked;

    public HeleprValidation(String ans){
        this.valueChecked=ans;
    }

    public String getValueChecked() {
        return valueChecked;
    }

    public void setValueChecked(String valueChecked) {
        this.valueChecked = valueChecked;
    }
}
