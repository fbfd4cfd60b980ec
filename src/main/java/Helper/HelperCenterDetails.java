/*
 * Holds a single title string, set once by the constructor.
 */
package Helper;

public class HelperCenterDetails {

    private String title;

    public HelperCenterDetails(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
