/*
 * Holds the result of an update check and lets Android pass it through a Parcel. writeToParcel and
 * the Parcel constructor must handle the five fields in the same order, because the reader takes
 * the ints and strings by position. A change to one side without the other shifts every later
 * value.
 */
package info.cd120.two.base.api.model.common

import android.os.Parcel
import android.os.Parcelable

data class CheckVersionRes(
    val mustUpdate: Boolean?,
    val needUpdate: Boolean?,
    val updateContent: String?,
    val newestVersionCode: String?,
    val appUrl: String?
) : Parcelable {
    // Nullable booleans are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Each nullable Boolean takes one int when it is null and two ints otherwise. For example,
     * needUpdate = false writes 1 and then 0, while a null mustUpdate writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (mustUpdate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (mustUpdate) 1 else 0)
        }
        if (needUpdate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (needUpdate) 1 else 0)
        }
        parcel.writeString(updateContent)
        parcel.writeString(newestVersionCode)
        parcel.writeString(appUrl)
    }

    /**
     * No file descriptors are held, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the Parcelable framework can find it. createFromParcel hands the
     * Parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<CheckVersionRes> {
        override fun createFromParcel(parcel: Parcel): CheckVersionRes {
            return CheckVersionRes(parcel)
        }

        override fun newArray(size: Int): Array<CheckVersionRes?> {
            return arrayOfNulls(size)
        }
    }
}
