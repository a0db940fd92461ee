/*
 * Holds a check-in request body that Gson serializes under the annotated keys.
 */
package info.cd120.two.base.api.model.medical

import com.google.gson.annotations.SerializedName as b_2

/**
 * The coordinates default to null rather than zero, and sn is the only non-null field.
 */
data class CheckinReq(
    @b_2("ip")
    val ip: String? = "",
    @b_2("lat")
    val lat: Double? = null,
    @b_2("lng")
    val lng: Double? = null,
    @b_2("mac")
    val mac: String? = "",
    @b_2("organCode")
    val organCode: String? = "",
    @b_2("sn")
    val sn: String = ""
)
