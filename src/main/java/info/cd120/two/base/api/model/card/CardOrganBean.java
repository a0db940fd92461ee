/*
 * Holds one organization's card settings: slot count, release times, sort order, logo and binding
 * tip. It also holds flags for face recognition, manual audit, real-name checks, electronic cards,
 * card binding and status. Instances travel between components as a Parcelable. writeToParcel, the
 * Parcel constructor and readFromParcel each handle the same sixteen values in one fixed order.
 * Booleans cross the parcel as single bytes.
 */
package info.cd120.two.base.api.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 就诊卡医院
 */
public class CardOrganBean implements Parcelable {


    /**
     * cardReleaseTime : 0
     * cardSlot : 1
     * createTime : string
     * faceRecognition : true
     * logo : string
     * manualAudit : true
     * openEhCard : true
     * organCode : string
     * organName : string
     * realName : true
     * slotReleaseTime : 0
     * sort : 0
     * status : true
     * updateTime : string
     * openBindCard : true
     * bindTips : string
     */

    private int cardReleaseTime;
    /**
     * cardSlot and slotReleaseTime are plain ints with no range check.
     */
    private int cardSlot;
    private String createTime;
    private boolean faceRecognition;
    private String logo;
    private boolean manualAudit;
    private boolean openEhCard;
    private String organCode;
    private String organName;
    private boolean realName;
    private int slotReleaseTime;
    private int sort;
    private boolean status;
    private String updateTime;

    //绑卡提示
    private boolean openBindCard;
    private String bindTips;


    /**
     * Leaves ints at 0, booleans false and strings null until setters or a parcel fill them.
     */
    public CardOrganBean() {

    }

    /**
     * Reads must match writeToParcel position by position across sixteen interleaved ints, strings
     * and bytes; one read out of place shifts every later value onto the wrong field.
     */
    public CardOrganBean(Parcel in) {
        cardReleaseTime = in.readInt();
        cardSlot = in.readInt();
        createTime = in.readString();
        // Any nonzero byte reads back as true; writeToParcel only ever writes 1 or 0.
        faceRecognition = in.readByte() != 0;
        logo = in.readString();
        manualAudit = in.readByte() != 0;
        openEhCard = in.readByte() != 0;
        organCode = in.readString();
        organName = in.readString();
        realName = in.readByte() != 0;
        slotReleaseTime = in.readInt();
        sort = in.readInt();
        status = in.readByte() != 0;
        updateTime = in.readString();
        // openBindCard and bindTips come last in all three methods; a new field must take the same
        // slot in each of them.
        openBindCard = in.readByte() != 0;
        bindTips = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; each copy is built through the Parcel constructor.
     */
    public static final Creator<CardOrganBean> CREATOR = new Creator<CardOrganBean>() {
        @Override
        public CardOrganBean createFromParcel(Parcel in) {
            return new CardOrganBean(in);
        }

        @Override
        public CardOrganBean[] newArray(int size) {
            return new CardOrganBean[size];
        }
    };

    public String getBindTips() {
        return bindTips;
    }

    public int getCardReleaseTime() {
        return cardReleaseTime;
    }

    public int getCardSlot() {
        return cardSlot;
    }

    public String getCreateTime() {
        return createTime;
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

    public int getSlotReleaseTime() {
        return slotReleaseTime;
    }

    public int getSort() {
        return sort;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isFaceRecognition() {
        return faceRecognition;
    }

    public boolean isManualAudit() {
        return manualAudit;
    }

    public boolean isOpenBindCard() {
        return openBindCard;
    }

    public boolean isOpenEhCard() {
        return openEhCard;
    }

    public boolean isRealName() {
        return realName;
    }

    public boolean isStatus() {
        return status;
    }

    public void setBindTips(String bindTips) {
        this.bindTips = bindTips;
    }

    public void setCardReleaseTime(int cardReleaseTime) {
        this.cardReleaseTime = cardReleaseTime;
    }

    public void setCardSlot(int cardSlot) {
        this.cardSlot = cardSlot;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFaceRecognition(boolean faceRecognition) {
        this.faceRecognition = faceRecognition;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setManualAudit(boolean manualAudit) {
        this.manualAudit = manualAudit;
    }

    /**
     * Stored as given; bindTips is not cleared when this is false.
     */
    public void setOpenBindCard(boolean openBindCard) {
        this.openBindCard = openBindCard;
    }

    public void setOpenEhCard(boolean openEhCard) {
        this.openEhCard = openEhCard;
    }

    public void setOrganCode(String organCode) {
        this.organCode = organCode;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }

    public void setSlotReleaseTime(int slotReleaseTime) {
        this.slotReleaseTime = slotReleaseTime;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract for both readers: cardReleaseTime and cardSlot are the first
        // two ints, so swapping them on one side silently exchanges their values.
        dest.writeInt(cardReleaseTime);
        dest.writeInt(cardSlot);
        dest.writeString(createTime);
        // Encodes true as 1 and false as 0.
        dest.writeByte((byte) (faceRecognition ? 1 : 0));
        dest.writeString(logo);
        dest.writeByte((byte) (manualAudit ? 1 : 0));
        dest.writeByte((byte) (openEhCard ? 1 : 0));
        dest.writeString(organCode);
        dest.writeString(organName);
        dest.writeByte((byte) (realName ? 1 : 0));
        dest.writeInt(slotReleaseTime);
        dest.writeInt(sort);
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(updateTime);
        dest.writeByte((byte) (openBindCard ? 1 : 0));
        dest.writeString(bindTips);
    }

    /**
     * Overwrites every field of this instance in place; unlike CREATOR, it creates no new object.
     */
    public void readFromParcel(Parcel in) {
        cardReleaseTime = in.readInt();
        cardSlot = in.readInt();
        createTime = in.readString();
        faceRecognition = in.readByte() != 0;
        logo = in.readString();
        manualAudit = in.readByte() != 0;
        openEhCard = in.readByte() != 0;
        organCode = in.readString();
        organName = in.readString();
        realName = in.readByte() != 0;
        slotReleaseTime = in.readInt();
        sort = in.readInt();
        status = in.readByte() != 0;
        updateTime = in.readString();
        openBindCard = in.readByte() != 0;
        bindTips = in.readString();
    }
}
