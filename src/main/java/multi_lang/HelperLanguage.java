/*
 * Pairs a language id with its display name. toString returns the name, so widgets that print
 * items show the name.
 */
package multi_lang;

public class HelperLanguage {

    private String lang_id;

    private String lang_name;

    public HelperLanguage(String lang_id, String lang_name) {
        this.lang_id = lang_id;
        this.lang_name = lang_name;
    }

    public String getLang_id() {
        return lang_id;
    }

    @Override
    public String toString() {
        return lang_name;
    }
}
