/*
 * Describes one department and its sub-departments as a tree, and lets the whole tree cross
 * component or process boundaries as an Android Parcelable. Writing walks the tree depth first
 * through writeToParcel, and reading rebuilds it through the Parcel constructor. CREATOR serves
 * both outside callers of the parcel API and the nested children list.
 */
package info.cd120.two.base.api.model.netinquiry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeptBean implements Parcelable {
    private String deptId;
    private String deptName;
    private String deptCode;
    /**
     * Each child is itself a DeptBean, so nesting has no fixed depth; a null list is written and
     * read back as null by writeTypedList and createTypedArrayList.
     */
    private List<DeptBean> children;
    private boolean isFirstLevel; // 是否是第一层级科室

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used both by the platform and by createTypedArrayList for children, which is how each nested
     * level is rebuilt.
     */
    public static final Creator<DeptBean> CREATOR = new Creator<DeptBean>() {
        @Override
        public DeptBean createFromParcel(Parcel source) {
            return new DeptBean(source);
        }

        @Override
        public DeptBean[] newArray(int size) {
            return new DeptBean[size];
        }
    };

    public List<DeptBean> getChildren() {
        return children;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public boolean isFirstLevel() {
        return isFirstLevel;
    }

    /** isFirstLevel under the property name FuncDispatcher sets (dept.firstLevel). */
    public boolean getFirstLevel() {
        return isFirstLevel;
    }

    public void setChildren(List<DeptBean> children) {
        this.children = children;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setFirstLevel(boolean firstLevel) {
        isFirstLevel = firstLevel;
    }

    /**
     * Leaves deptCode and children null and the flag false until their setters are called.
     */
    public DeptBean(String deptId, String deptName) {
        this.deptId = deptId;
        this.deptName = deptName;
    }

    /**
     * The write order must match the read order in the Parcel constructor and readFromParcel: id,
     * name, code, children, then the flag. Any change must be made in all three places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deptId);
        dest.writeString(this.deptName);
        dest.writeString(this.deptCode);
        dest.writeTypedList(this.children);
        dest.writeByte(this.isFirstLevel ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance in place, replacing every field including the whole children
     * subtree.
     */
    public void readFromParcel(Parcel source) {
        this.deptId = source.readString();
        this.deptName = source.readString();
        this.deptCode = source.readString();
        this.children = source.createTypedArrayList(DeptBean.CREATOR);
        this.isFirstLevel = source.readByte() != 0;
    }

    public DeptBean(Parcel in) {
        this.deptId = in.readString();
        this.deptName = in.readString();
        this.deptCode = in.readString();
        this.children = in.createTypedArrayList(DeptBean.CREATOR);
        this.isFirstLevel = in.readByte() != 0;
    }
}
