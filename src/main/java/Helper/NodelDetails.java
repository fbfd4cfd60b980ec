/*
 * Pairs a title with a description. Both are fixed at construction and read back through the two
 * getters.
 */
package Helper;

public class NodelDetails {

    private String title;

    private String description;

    public NodelDetails(String title, String description) {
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
