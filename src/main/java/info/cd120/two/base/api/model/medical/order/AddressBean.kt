/*
 * Holds a receiver's name, phone and province, city and district address as ten nullable strings,
 * and makes it Parcelable so Android can pass it between components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package info.cd120.two.base.api.model.medical.order

import android.os.Parcel
import android.os.Parcelable

data class AddressBean(
    val areaInfo: String?,
    val cityCode: String?,
    val cityName: String?,
    val detailAddress: String?,
    val districtCode: String?,
    val districtName: String?,
    val phoneNum: String?,
    val provinceCode: String?,
    val provinceName: String?,
    val receiverName: String?
): Parcelable {
    /**
     * The write order is the parcel layout. Reordering or adding a field here without the same
     * change in createFromParcel shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaInfo)
        parcel.writeString(cityCode)
        parcel.writeString(cityName)
        parcel.writeString(detailAddress)
        parcel.writeString(districtCode)
        parcel.writeString(districtName)
        parcel.writeString(phoneNum)
        parcel.writeString(provinceCode)
        parcel.writeString(provinceName)
        parcel.writeString(receiverName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressBean> {
        /**
         * Each readString call fills the next constructor parameter by position, matching the
         * order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): AddressBean {
            return AddressBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddressBean?> {
            return arrayOfNulls(size)
        }
    }
}
