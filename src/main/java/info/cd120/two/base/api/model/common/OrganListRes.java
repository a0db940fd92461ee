/*
 * Response holding the organization list together with a needUpdate flag and a menu version code,
 * Serializable so the whole result can be stored or passed as an intent extra.
 */
package info.cd120.two.base.api.model.common;

import java.io.Serializable;
import java.util.List;

public class OrganListRes implements Serializable {

    /**
     * Changing this breaks loading of earlier serialized copies; each OrganBean in the list must
     * serialize too.
     */
    public static final long serialVersionUID = 905345009;

    private boolean needUpdate;
    private String menuVersionCode;
    private List<OrganBean> organList;

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public List<OrganBean> getOrganList() {
        return organList;
    }

    public String getMenuVersionCode() {
        return menuVersionCode;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setMenuVersionCode(String menuVersionCode) {
        this.menuVersionCode = menuVersionCode;
    }

    public void setOrganList(List<OrganBean> organList) {
        this.organList = organList;
    }
}
