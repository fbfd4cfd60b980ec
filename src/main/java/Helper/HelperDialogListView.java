/*
 * A title and a description fixed at construction. OnlineLandDetailsAdapter treats a title
 * containing "***" as a header.
 */
package Helper;

public class HelperDialogListView {

    private String title;

    private String description;

    public HelperDialogListView(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
