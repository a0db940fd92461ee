/*
 * Organization record that can cross Android component boundaries as a Parcelable: address, ids,
 * coordinates as strings, level, images, radius, status and link data. writeToParcel writes
 * sixteen values in a fixed order. The Parcel constructor, used by CREATOR, and readFromParcel
 * read them back in that same order. The three must stay in step: parcel values carry no names, so
 * adding, removing or reordering a field in one without the others shifts every later read.
 */
package info.cd120.two.base.api.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class FuncOrganBean implements Parcelable {

    private String address;
    private String businessId;
    private String dataVersionId;
    private String image;
    /**
     * Latitude and longitude are held as Strings, so no parsing or range check happens in this
     * class.
     */
    private String latitude;
    private String level;
    private String logo;
    private String longitude;
    private String organId;
    private String organCode;
    private String organName;
    private int radius;
    private int status;
    private String linkType;
    private String linkUrl;
    private String parameter;

    /**
     * Builds an empty instance to be filled through the setters; every String starts null and both
     * ints start at zero.
     */
    public FuncOrganBean() {
    }

    @Override
    public int describeContents() {
        // Returning zero declares that the parcel holds no special contents such as file
        // descriptors.
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getDataVersionId() {
        return dataVersionId;
    }

    public String getImage() {
        return image;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLevel() {
        return level;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLogo() {
        return logo;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOrganCode() {
        return organCode;
    }

    public String getOrganId() {
        return organId;
    }

    public String getOrganName() {
        return organName;
    }

    public String getParameter() {
        return parameter;
    }

    public int getRadius() {
        return radius;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Refills an existing instance from a parcel using exactly the read order of the Parcel
     * constructor. The parcel must be positioned at the start of data written by writeToParcel.
     * For example, after the eleven strings from address through organName, the twelfth read is
     * readInt for radius, matching dest.writeInt(radius).
     */
    public void readFromParcel(Parcel parcel) {
        address = parcel.readString();
        businessId = parcel.readString();
        dataVersionId = parcel.readString();
        image = parcel.readString();
        latitude = parcel.readString();
        level = parcel.readString();
        logo = parcel.readString();
        longitude = parcel.readString();
        organId = parcel.readString();
        organCode = parcel.readString();
        organName = parcel.readString();
        radius = parcel.readInt();
        status = parcel.readInt();
        linkType = parcel.readString();
        linkUrl = parcel.readString();
        parameter = parcel.readString();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setDataVersionId(String dataVersionId) {
        this.dataVersionId = dataVersionId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(businessId);
        dest.writeString(dataVersionId);
        dest.writeString(image);
        dest.writeString(latitude);
        dest.writeString(level);
        dest.writeString(logo);
        dest.writeString(longitude);
        dest.writeString(organId);
        dest.writeString(organCode);
        dest.writeString(organName);
        // The two ints sit between organName and linkType. Moving them here breaks readers that
        // expect them as the twelfth and thirteenth values.
        dest.writeInt(radius);
        dest.writeInt(status);
        dest.writeString(linkType);
        dest.writeString(linkUrl);
        dest.writeString(parameter);
    }

    /**
     * CREATOR is the static field Android's Parcelable mechanism looks up by name to rebuild
     * instances. newArray only allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<FuncOrganBean> CREATOR = new Parcelable.Creator<FuncOrganBean>() {
        public FuncOrganBean createFromParcel(Parcel parcel) {
            return new FuncOrganBean(parcel);
        }

        public FuncOrganBean[] newArray(int size) {
            return new FuncOrganBean[size];
        }
    };

    /**
     * Reads in the same sequence that writeToParcel writes; a null String that was written comes
     * back as null.
     */
    public FuncOrganBean(Parcel parcel) {
        address = parcel.readString();
        businessId = parcel.readString();
        dataVersionId = parcel.readString();
        image = parcel.readString();
        latitude = parcel.readString();
        level = parcel.readString();
        logo = parcel.readString();
        longitude = parcel.readString();
        organId = parcel.readString();
        organCode = parcel.readString();
        organName = parcel.readString();
        radius = parcel.readInt();
        status = parcel.readInt();
        linkType = parcel.readString();
        linkUrl = parcel.readString();
        parameter = parcel.readString();
    }
}
