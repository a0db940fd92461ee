/*
 * Moves a dictionary entry's code and name through a Parcel, and CREATOR rebuilds it on the
 * reading side.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A dictionary entry (certificate type, occupation, relation, ...): its code and its name.
 */
class CredType() : Parcelable {
    var code: String? = null
    var name: String? = null

    /**
     * Reads in the order writeToParcel writes, code then name; a mismatch would swap the fields. A
     * null string reads back as null.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString()
        name = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CredType> {
            override fun createFromParcel(parcel: Parcel) = CredType(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CredType>(size)
        }
    }
}
