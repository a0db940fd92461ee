/*
 * Serializable menu entry: id, code, name, description, image and link data, a parent menu id,
 * sort and status ints, a start and end version sort, and a list of FuncOrganBean. parentMenuId
 * lets one entry refer to another, but no tree is built here. The accessors only store and return
 * values.
 */
package info.cd120.two.base.api.model.common;

import java.io.Serializable;
import java.util.List;

public class MenuBean implements Serializable{

    /**
     * Java serialization compares this value when reading. Changing it makes previously serialized
     * MenuBean data fail to deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = -539674161L;

    private int endVersionSort;
    private String imgUrl;
    private String linkType;
    private String linkUrl;
    private String menuCode;
    private String menuDesc;
    private String menuId;
    private String menuName;
    /**
     * The setter stores the caller's list by reference without copying it, so later changes to
     * that list show through getOrganList.
     */
    private List<FuncOrganBean> organList;
    private String parameter;
    private String parentMenuId;
    /**
     * sort, startVersionSort and endVersionSort are ints that default to zero when unset; no
     * ordering or comparison happens in this class.
     */
    private int sort;
    private int startVersionSort;
    private int status;

    public int getEndVersionSort() {
        return endVersionSort;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public String getMenuDesc() {
        return menuDesc;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public List<FuncOrganBean> getOrganList() {
        return organList;
    }

    public String getParameter() {
        return parameter;
    }

    public String getParentMenuId() {
        return parentMenuId;
    }

    public int getSort() {
        return sort;
    }

    public int getStartVersionSort() {
        return startVersionSort;
    }

    public int getStatus() {
        return status;
    }

    public void setEndVersionSort(int endVersionSort) {
        this.endVersionSort = endVersionSort;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public void setMenuDesc(String menuDesc) {
        this.menuDesc = menuDesc;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setOrganList(List<FuncOrganBean> organList) {
        this.organList = organList;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setParentMenuId(String parentMenuId) {
        this.parentMenuId = parentMenuId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStartVersionSort(int startVersionSort) {
        this.startVersionSort = startVersionSort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
