/*
 * Mutable bean describing one organ entry: its organCode, organName, logo and a sync flag. It has
 * plain getters and setters and no constructor logic or validation.
 */
package info.cd120.two.base.api.model.card;

public class SyncOragnBean {

    private boolean isSync;
    private String logo;
    private String organCode;
    private String organName;

    /**
     * Returns false when the flag was never set. The getter is named isIsSync and pairs with
     * setIsSync.
     */
    public boolean isIsSync() {
        return isSync;
    }

    public String getLogo() {
        return logo;
    }

    public String getOrganCode() {
        return organCode;
    }

    public String getOrganName() {
        return organName;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }
}
