/*
 * Holds one organization's details plus its nested district and service lists, and carries them
 * between Android components via Parcel or between processes and storage via Java serialization.
 * The outer bean and its two nested types each pair a writeToParcel with a readFromParcel that
 * must move fields in exactly the same order. The outer writeToParcel hands each list element to
 * that element's own writeToParcel. Its readFromParcel rebuilds the lists through the nested
 * CREATOR objects. Each constructor that takes a Parcel and each CREATOR.createFromParcel just
 * calls readFromParcel, so every unparcel path depends on that shared order.
 */
package info.cd120.two.base.api.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class OrganBean implements Serializable, Parcelable {
    /**
     * Java serialization compares this value with the one stored in a serialized instance, so
     * changing it makes earlier serialized copies fail to load; the Parcel path never reads it.
     */
    public static final long serialVersionUID = -138819263;
    private String organId;
    private String organCode;
    private String organName;
    private String level;
    private String mainCategory;
    private String mediumCategory;
    private String smallCategory;
    private String address;
    private String longitude;
    private String latitude;
    private String logo;
    private String image;
    private String nodeCode;

    /**
     * These five fields and status also exist on OrganServiceInfoVO as separate copies, so setting
     * one on the organization leaves every service entry unchanged.
     */
    private String businessCode;
    private String clientId;
    private boolean external;
    private boolean chooseCard;
    private String redirectUrl;

    /**
     * Either list may be null; writeTypedList writes a null list as a length of -1 and
     * createTypedArrayList turns that back into null, so null survives a parcel round trip.
     */
    private List<OrganBean.OrganDistrictInfo> organDistrictList;
    private List<OrganServiceInfoVO> serviceList;

    private String sort;

    private int radius;
    private int status;

    /**
     * Geographic district of an organization, stored as string coordinates plus an int radius; it
     * is Serializable so that the outer bean's Java serialization can also write the district
     * list.
     */
    public static class OrganDistrictInfo implements Serializable, Parcelable {
        public static final long serialVersionUID = 1025845741;
        private String latitude;
        private String longitude;
        private int radius;
        private String organDistrictName;

        public OrganDistrictInfo() {
        }

        /**
         * Used by CREATOR and so by createTypedArrayList in the outer readFromParcel; it must
         * consume exactly the four values the matching writeToParcel produced, or every later
         * outer field is misread.
         */
        public OrganDistrictInfo(Parcel in) {
            this.readFromParcel(in);
        }

        /**
         * The district name is read first, not in declaration order, because writeToParcel writes
         * it first; reordering one method without the other shifts every value after it.
         */
        public void readFromParcel(Parcel parcel) {
            this.organDistrictName = parcel.readString();
            this.latitude = parcel.readString();
            this.longitude = parcel.readString();
            this.radius = parcel.readInt();
        }

        @Override
        public int describeContents() {
            // Zero declares that no file descriptors are written, which holds because only strings
            // and ints go into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.organDistrictName);
            parcel.writeString(this.latitude);
            parcel.writeString(this.longitude);
            parcel.writeInt(this.radius);
        }

        /**
         * Android looks up this static CREATOR to rebuild instances, and the outer readFromParcel
         * passes it to createTypedArrayList for the district list.
         */
        public static final Creator<OrganBean.OrganDistrictInfo> CREATOR = new Creator<OrganBean.OrganDistrictInfo>() {
            @Override
            public OrganBean.OrganDistrictInfo createFromParcel(Parcel in) {
                return new OrganBean.OrganDistrictInfo(in);
            }

            @Override
            public OrganBean.OrganDistrictInfo[] newArray(int size) {
                // The returned array holds only null slots; the framework fills them.
                return new OrganBean.OrganDistrictInfo[size];
            }
        };

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public int getRadius() {
            return radius;
        }

        public String getOrganDistrictName() {
            return organDistrictName;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public void setOrganDistrictName(String organDistrictName) {
            this.organDistrictName = organDistrictName;
        }
    }

    /**
     * One service offered by an organization, with its own client and redirect settings and a
     * parent service id; like the district type it is both Serializable and Parcelable.
     */
    public static class OrganServiceInfoVO implements Serializable, Parcelable {
        public static final long serialVersionUID = 316149899;
        private String businessCode;
        private String businessId;
        private String businessName;
        private boolean chooseCard;
        private String clientId;
        private boolean external;
        private String parentBusinessId;
        private String redirectUrl;
        private int status;

        public OrganServiceInfoVO() {
        }

        public OrganServiceInfoVO(Parcel in) {
            this.readFromParcel(in);
        }

        public void readFromParcel(Parcel parcel) {
            this.businessCode = parcel.readString();
            this.businessId = parcel.readString();
            this.businessName = parcel.readString();
            // Parcel has no boolean primitive here, so each flag travels as one byte, and any
            // nonzero byte reads back as true.
            this.chooseCard = parcel.readByte() != 0;
            this.clientId = parcel.readString();
            this.external = parcel.readByte() != 0;
            this.parentBusinessId = parcel.readString();
            this.redirectUrl = parcel.readString();
            this.status = parcel.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nine values in the order readFromParcel reads them: three strings, the chooseCard
         * byte, clientId, the external byte, two strings, then the status int.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.businessCode);
            dest.writeString(this.businessId);
            dest.writeString(this.businessName);
            dest.writeByte((byte) (this.chooseCard ? 1 : 0));
            dest.writeString(this.clientId);
            dest.writeByte((byte) (this.external ? 1 : 0));
            dest.writeString(this.parentBusinessId);
            dest.writeString(this.redirectUrl);
            dest.writeInt(this.status);
        }

        public static final Creator<OrganBean.OrganServiceInfoVO> CREATOR = new Creator<OrganBean.OrganServiceInfoVO>() {
            @Override
            public OrganBean.OrganServiceInfoVO createFromParcel(Parcel in) {
                return new OrganBean.OrganServiceInfoVO(in);
            }

            @Override
            public OrganBean.OrganServiceInfoVO[] newArray(int size) {
                return new OrganBean.OrganServiceInfoVO[size];
            }
        };

        public String getBusinessCode() {
            return businessCode;
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getBusinessName() {
            return businessName;
        }

        public boolean isChooseCard() {
            return chooseCard;
        }

        public String getClientId() {
            return clientId;
        }

        public boolean isExternal() {
            return external;
        }

        public String getParentBusinessId() {
            return parentBusinessId;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public void setChooseCard(boolean chooseCard) {
            this.chooseCard = chooseCard;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setExternal(boolean external) {
            this.external = external;
        }

        public void setParentBusinessId(String parentBusinessId) {
            this.parentBusinessId = parentBusinessId;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public OrganBean() {
    }

    /**
     * Unparcel constructor for the outer bean; the no-argument constructor above leaves every
     * field at its Java default for setter-based filling.
     */
    public OrganBean(Parcel in) {
        this.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.organId);
        parcel.writeString(this.organCode);
        parcel.writeString(this.organName);
        parcel.writeString(this.level);
        parcel.writeString(this.mainCategory);
        parcel.writeString(this.mediumCategory);
        parcel.writeString(this.smallCategory);
        parcel.writeString(this.address);
        parcel.writeString(this.longitude);
        parcel.writeString(this.latitude);
        parcel.writeString(this.logo);
        parcel.writeString(this.image);
        parcel.writeString(this.nodeCode);

        parcel.writeString(this.businessCode);
        parcel.writeString(this.clientId);
        // With external true and chooseCard false this writes byte 1 then byte 0; swapping the two
        // reads below would silently swap the flags.
        parcel.writeByte((byte) (this.external ? 1 : 0));
        parcel.writeByte((byte) (this.chooseCard ? 1 : 0));
        parcel.writeString(this.redirectUrl);

        // Each non-null list is written as its size followed by each element's own writeToParcel
        // output, so the nested types' field order is part of this layout too.
        parcel.writeTypedList(this.organDistrictList);
        parcel.writeTypedList(this.serviceList);

        parcel.writeString(this.sort);

        parcel.writeInt(this.radius);
        parcel.writeInt(this.status);
    }


    /**
     * Mirrors writeToParcel step for step; adding a field means inserting a write and a read at
     * the same position in both methods.
     */
    public void readFromParcel(Parcel parcel) {
        this.organId = parcel.readString();
        this.organCode = parcel.readString();
        this.organName = parcel.readString();
        this.level = parcel.readString();
        this.mainCategory = parcel.readString();
        this.mediumCategory = parcel.readString();
        this.smallCategory = parcel.readString();
        this.address = parcel.readString();
        this.longitude = parcel.readString();
        this.latitude = parcel.readString();
        this.logo = parcel.readString();
        this.image = parcel.readString();
        this.nodeCode = parcel.readString();

        this.businessCode = parcel.readString();
        this.clientId = parcel.readString();
        this.external = parcel.readByte() != 0;
        this.chooseCard = parcel.readByte() != 0;
        this.redirectUrl = parcel.readString();

        // Produces a new ArrayList built with the nested CREATOR, so after unparceling the list is
        // a different object from the one that was written.
        this.organDistrictList = parcel.createTypedArrayList(OrganDistrictInfo.CREATOR);
        this.serviceList = parcel.createTypedArrayList(OrganServiceInfoVO.CREATOR);

        this.sort = parcel.readString();

        this.radius = parcel.readInt();
        this.status = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework calls this when an OrganBean is read from a Bundle or Intent extra;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<OrganBean> CREATOR = new Creator<OrganBean>() {
        @Override
        public OrganBean createFromParcel(Parcel in) {
            return new OrganBean(in);
        }

        @Override
        public OrganBean[] newArray(int size) {
            return new OrganBean[size];
        }
    };

    public String getOrganId() {
        return organId;
    }

    public String getOrganCode() {
        return organCode;
    }

    public String getOrganName() {
        return organName;
    }

    public String getLevel() {
        return level;
    }

    public String getMainCategory() {
        return mainCategory;
    }

    public String getMediumCategory() {
        return mediumCategory;
    }

    public String getSmallCategory() {
        return smallCategory;
    }

    public String getAddress() {
        return address;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLogo() {
        return logo;
    }

    public String getImage() {
        return image;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getClientId() {
        return clientId;
    }

    public boolean isExternal() {
        return external;
    }

    public boolean isChooseCard() {
        return chooseCard;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * The accessor is named districtInfoList while the field is organDistrictList, so any mapping
     * that goes through accessors sees a different property name than one that reads fields. The
     * field's own list is returned, not a copy, so callers that change it change this bean.
     */
    public List<OrganDistrictInfo> getDistrictInfoList() {
        return organDistrictList;
    }

    /**
     * The service list accessor is also named differently from its field serviceList and likewise
     * returns the live list.
     */
    public List<OrganServiceInfoVO> getServiceInfoVOList() {
        return serviceList;
    }

    public String getSort() {
        return sort;
    }

    public int getRadius() {
        return radius;
    }

    public int getStatus() {
        return status;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMainCategory(String mainCategory) {
        this.mainCategory = mainCategory;
    }

    public void setMediumCategory(String mediumCategory) {
        this.mediumCategory = mediumCategory;
    }

    public void setSmallCategory(String smallCategory) {
        this.smallCategory = smallCategory;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setExternal(boolean external) {
        this.external = external;
    }

    public void setChooseCard(boolean chooseCard) {
        this.chooseCard = chooseCard;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * Stores the caller's list reference as is; later changes to that list show through this bean
     * and end up in the next writeToParcel.
     */
    public void setDistrictInfoList(List<OrganDistrictInfo> organDistrictList) {
        this.organDistrictList = organDistrictList;
    }

    public void setServiceInfoVOList(List<OrganServiceInfoVO> serviceList) {
        this.serviceList = serviceList;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
