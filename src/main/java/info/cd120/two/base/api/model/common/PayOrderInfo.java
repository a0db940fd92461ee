/*
 * Order descriptor handed to a payment flow across Android components through Parcel: four strings
 * written and read in one fixed order. The no-argument constructor keeps dealType at its "APP"
 * default. The Parcel constructor and CREATOR rebuild all four fields from the parcel.
 */
package info.cd120.two.base.api.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class PayOrderInfo implements Parcelable {

    /**
     * Carried as a plain string alongside dealSeq and merchantSeq; it is the first value in the
     * parcel layout.
     */
    private String bizSysSeq;
    /**
     * 业务流水号
     */
    private String dealSeq;
    /**
     * 交易类型，默认为APP
     */
    private String dealType = "APP";
    /**
     * 商户号
     */
    private String merchantSeq;

    /**
     * Only this path keeps the field initializer's "APP" for dealType until a setter changes it.
     */
    public PayOrderInfo(){
    }

    public String getBizSysSeq() {
        return this.bizSysSeq;
    }

    /**
     * 获取业务流水号
     *
     * @return dealSeq
     */
    public String getDealSeq() {
        return this.dealSeq;
    }

    /**
     * 获取交易类型，默认为APP
     *
     * @return dealType
     */
    public String getDealType() {
        return this.dealType;
    }

    /**
     * 获取商户号
     *
     * @return merchantSeq
     */
    public String getMerchantSeq() {
        return this.merchantSeq;
    }

    public void setBizSysSeq(String bizSysSeq) {
        this.bizSysSeq = bizSysSeq;
    }

    /**
     * 设置业务流水号
     *
     * @param dealSeq 业务流水号
     */
    public void setDealSeq(String dealSeq) {
        this.dealSeq = dealSeq;
    }

    /**
     * 设置交易类型，默认为APP
     *
     * @param dealType 交易类型，默认为APP
     */
    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    /**
     * 设置商户号
     *
     * @param merchantSeq 商户号
     */
    public void setMerchantSeq(String merchantSeq) {
        this.merchantSeq = merchantSeq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is bizSysSeq, dealSeq, dealType, merchantSeq and must match writeToParcel. The read
     * overwrites dealType unconditionally, so a parcel holding null for it yields null, not "APP".
     */
    public void readFromParcel(Parcel parcel) {
        this.bizSysSeq = parcel.readString();
        this.dealSeq = parcel.readString();
        this.dealType = parcel.readString();
        this.merchantSeq = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.bizSysSeq);
        parcel.writeString(this.dealSeq);
        parcel.writeString(this.dealType);
        parcel.writeString(this.merchantSeq);
    }

    /**
     * Field initializers run before this body, so dealType is briefly "APP" and then replaced by
     * whatever readFromParcel reads.
     */
    public PayOrderInfo(Parcel in) {
        this.readFromParcel(in);
    }

    /**
     * Required for the framework to unparcel this type from a Bundle or Intent extra.
     */
    public static final Creator<PayOrderInfo> CREATOR = new Creator<PayOrderInfo>() {
        @Override
        public PayOrderInfo createFromParcel(Parcel in) {
            return new PayOrderInfo(in);
        }

        @Override
        public PayOrderInfo[] newArray(int size) {
            return new PayOrderInfo[size];
        }
    };
}
