/*
 * Carries one login record with a nodal id, name, mobile number and status. All four are set by
 * the constructor and exposed only through getters.
 */
package Helper;

public class HelperLogin {

    private String nodalId;

    private String name;

    private String mobile;

    private String status;

    public HelperLogin(String nodalId, String name, String mobile, String status) {
        this.nodalId = nodalId;
        this.name = name;
        this.mobile = mobile;
        this.status = status;
    }

    public String getNodalId() {
        return nodalId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }
}
