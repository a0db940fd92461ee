/*
 * Represents one dictionary entry that a picker shows by its label. Entries can nest child entries
 * to form a tree, and an int level records the area tier. Entries parcel recursively:
 * writeToParcel writes the six strings, then level, then the children list. Both read paths take
 * the values back in that order. Codes and values are kept as strings.
 */
package info.cd120.two.base.api.model.card;

import com.contrarywind.interfaces.IPickerViewData;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DicBean implements IPickerViewData, Parcelable {
    /**
     * desc : string
     * dictCode : 0
     * label : string
     * orgCode : string
     * parentValue : 0
     * value : 0
     */

    private String desc;
    private String dictCode;
    private String label;
    private String orgCode;
    private String parentValue;
    private String value;

    private int level; //area层级
    private List<DicBean> children;

    public DicBean() {
    }

    public DicBean(Parcel in) {
        desc = in.readString();
        dictCode = in.readString();
        label = in.readString();
        orgCode = in.readString();
        parentValue = in.readString();
        value = in.readString();
        level = in.readInt();
        // A fresh list is always assigned, so after unparcelling children is never null.
        children = new ArrayList<>();
        // Passing DicBean's class loader lets readList rebuild each nested entry through this
        // CREATOR, to any depth.
        in.readList(children, DicBean.class.getClassLoader());
    }

    public static final Creator<DicBean> CREATOR = new Creator<DicBean>() {
        @Override
        public DicBean createFromParcel(Parcel in) {
            return new DicBean(in);
        }

        @Override
        public DicBean[] newArray(int size) {
            return new DicBean[size];
        }
    };

    public List<DicBean> getChildren() {
        return children;
    }

    public String getDesc() {
        return desc;
    }

    public String getDictCode() {
        return dictCode;
    }

    public String getLabel() {
        return label;
    }

    public int getLevel() {
        return level;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getParentValue() {
        return parentValue;
    }

    @Override
    public String getPickerViewText() {
        // The picker text is the label alone; a null label is returned as null.
        return label;
    }

    public String getValue() {
        return value;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setChildren(List<DicBean> children) {
        this.children = children;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setParentValue(String parentValue) {
        this.parentValue = parentValue;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(desc);
        dest.writeString(dictCode);
        dest.writeString(label);
        dest.writeString(orgCode);
        dest.writeString(parentValue);
        dest.writeString(value);
        dest.writeInt(level);
        // Each child is written through its own writeToParcel, so the whole subtree goes into one
        // parcel.
        dest.writeList(children);
    }

    /**
     * Replaces children with a new list rather than appending to the existing one.
     */
    public void readFromParcel(Parcel in) {
        desc = in.readString();
        dictCode = in.readString();
        label = in.readString();
        orgCode = in.readString();
        parentValue = in.readString();
        value = in.readString();
        level = in.readInt();
        children = new ArrayList<>();
        in.readList(children, DicBean.class.getClassLoader());
    }
}
