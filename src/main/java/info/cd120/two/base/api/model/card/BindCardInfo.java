/*
 * Carries a person's name, a credential number, a DicBean credential type and an int ybType
 * between Android components as a Parcelable. writeToParcel, the Parcel constructor and
 * readFromParcel all handle the four fields in one order: name, credNo, credType, ybType. CREATOR
 * builds new instances through the Parcel constructor, while readFromParcel overwrites an existing
 * one.
 */
package info.cd120.two.base.api.model.card;

import android.os.Parcel;
import android.os.Parcelable;

public class BindCardInfo implements Parcelable {

    private String name;        //姓名
    private String credNo;      //证件号码
    private DicBean credType;    //证件类型
    private int ybType;

    public BindCardInfo() {
    }

    public BindCardInfo(Parcel in) {
        name = in.readString();
        credNo = in.readString();
        // The nested DicBean is read with DicBean's class loader, so its CREATOR can be found.
        credType = in.readParcelable(DicBean.class.getClassLoader());
        ybType = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR; each copy is built through the Parcel constructor
     * above.
     */
    public static final Creator<BindCardInfo> CREATOR = new Creator<BindCardInfo>() {
        @Override
        public BindCardInfo createFromParcel(Parcel in) {
            return new BindCardInfo(in);
        }

        @Override
        public BindCardInfo[] newArray(int size) {
            return new BindCardInfo[size];
        }
    };

    public String getCredNo() {
        return credNo;
    }

    public DicBean getCredType() {
        return credType;
    }

    public String getName() {
        return name;
    }

    public int getYbType() {
        return ybType;
    }

    /**
     * Reads must stay in step with writeToParcel; a reordered or skipped read shifts every later
     * field onto the wrong value.
     */
    public void readFromParcel(Parcel in) {
        name = in.readString();
        credNo = in.readString();
        credType = in.readParcelable(DicBean.class.getClassLoader());
        ybType = in.readInt();
    }

    public void setCredNo(String credNo) {
        this.credNo = credNo;
    }

    public void setCredType(DicBean credType) {
        this.credType = credType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setYbType(int ybType) {
        this.ybType = ybType;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(credNo);
        // writeParcelable also records the class name, which readParcelable needs to rebuild the
        // DicBean.
        dest.writeParcelable(credType, flags);
        dest.writeInt(ybType);
    }
}
