/*
 * Holds one image as a Base64 string, fixed at construction because there is no setter.
 */
package Helper;

public class CapturedImage {

    private String base64Image;

    public CapturedImage(String base64Image) {
        this.base64Image = base64Image;
    }

    public String getBase64Image() {
        return base64Image;
    }

}
