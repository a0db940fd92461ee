/*
 * Department tree response. The top level holds a list of root Bean nodes and a selectionTypeId,
 * and each Bean holds its children in its own deptRespVos, so the tree can nest to any depth. Bean
 * implements Android Parcelable, so a node and its whole subtree can pass through a Parcel.
 * writeToParcel, the Parcel constructor and readFromParcel all handle the same six fields in the
 * same order. The child list is written with writeTypedList and read back with
 * createTypedArrayList and CREATOR, which recurses into every child.
 */
package info.cd120.two.base.api.model.registration;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 科室树集合
 */

public class TreeRes {
    private List<Bean> deptRespVos;
    private String selectionTypeId;

    public List<Bean> getDeptRespVos() {
        return deptRespVos;
    }

    public String getSelectionTypeId() {
        return selectionTypeId;
    }

    public void setDeptRespVos(List<Bean> deptRespVos) {
        this.deptRespVos = deptRespVos;
    }

    public void setSelectionTypeId(String selectionTypeId) {
        this.selectionTypeId = selectionTypeId;
    }

    public static class Bean implements Parcelable {
        private String bizIndex;
        private List<Bean> deptRespVos;
        /**
         * Typed as Object, so callers have to cast whatever was stored here.
         */
        private Object ext;
        private int isArea;
        private String treeId;
        private String treeName;
        private String webConditions;

        /**
         * No-argument constructor for building nodes through setters.
         */
        public Bean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Parcel values are
         * positional, so swapping two reads would hand one field's data to another and shift
         * everything after it.
         */
        public Bean(Parcel in) {
            this.treeId = in.readString();
            this.treeName = in.readString();
            this.bizIndex = in.readString();
            // Recurses: CREATOR builds each child by calling this same constructor. A list written
            // as null, which writeTypedList records as -1, comes back as null rather than empty.
            this.deptRespVos = in.createTypedArrayList(Bean.CREATOR);
            this.isArea = in.readInt();
            this.webConditions = in.readString();
        }

        /**
         * Static factory that Parcelable needs to rebuild Beans from a Parcel. The Parcel
         * constructor and readFromParcel also pass it in to rebuild the child list.
         */
        public static final Creator<Bean> CREATOR = new Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel in) {
                return new Bean(in);
            }

            @Override
            public Bean[] newArray(int size) {
                // Returns an array of the requested size with every slot null, for the caller to
                // fill.
                return new Bean[size];
            }
        };

        public String getBizIndex() {
            return bizIndex;
        }

        public List<Bean> getDeptRespVos() {
            return deptRespVos;
        }

        public Object getExt() {
            return ext;
        }

        public int getIsArea() {
            return isArea;
        }

        public String getTreeId() {
            return treeId;
        }

        public String getTreeName() {
            return treeName;
        }

        public String getWebConditions() {
            return webConditions;
        }

        public void setBizIndex(String bizIndex) {
            this.bizIndex = bizIndex;
        }

        public void setDeptRespVos(List<Bean> deptRespVos) {
            this.deptRespVos = deptRespVos;
        }

        public void setExt(Object ext) {
            this.ext = ext;
        }

        public void setIsArea(int isArea) {
            this.isArea = isArea;
        }

        public void setTreeId(String treeId) {
            this.treeId = treeId;
        }

        public void setTreeName(String treeName) {
            this.treeName = treeName;
        }

        public void setWebConditions(String webConditions) {
            this.webConditions = webConditions;
        }

        @Override
        public int describeContents() {
            // Returns 0, flagging no special contents such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.treeId);
            dest.writeString(this.treeName);
            dest.writeString(this.bizIndex);
            // Writes the child count, then each child through its own writeToParcel, so the whole
            // subtree goes out depth first before isArea and webConditions.
            dest.writeTypedList(this.deptRespVos);
            dest.writeInt(this.isArea);
            dest.writeString(this.webConditions);
        }

        /**
         * Performs the same reads as the Parcel constructor but refills an existing instance. Its
         * order must stay in step with writeToParcel too.
         */
        public void readFromParcel(Parcel source) {
            this.treeId = source.readString();
            this.treeName = source.readString();
            this.bizIndex = source.readString();
            this.deptRespVos = source.createTypedArrayList(Bean.CREATOR);
            this.isArea = source.readInt();
            this.webConditions = source.readString();
        }
    }

}
