/*
 * Holds one check-in list entry as read by Gson, with each field bound to its JSON key through the
 * aliased SerializedName annotation.
 */
package info.cd120.two.base.api.model.medical

import com.google.gson.annotations.SerializedName as b_2

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so Gson keeps
 * these defaults for keys absent from the JSON; only ticketNumber, waitNumber and admLocation are
 * typed non-null.
 */
data class CheckInListModel(
    @b_2("age")
    val age: Int? = 0,
    @b_2("deptName")
    val deptName: String? = "",
    @b_2("disabled")
    val disabled: Boolean? = false,
    @b_2("disabledReason")
    val disabledReason: String? = "",
    @b_2("doctorName")
    val doctorName: String? = "",
    @b_2("gender")
    val gender: String? = "",
    @b_2("name")
    val name: String? = "",
    @b_2("organName")
    val organName: String? = "",
    @b_2("remarks")
    val remarks: String? = "",
    @b_2("roomName")
    val roomName: String? = "",
    @b_2("signInState")
    val signInState: String? = "",
    @b_2("signInStateMsg")
    val signInStateMsg: String? = "",
    @b_2("sn")
    val sn: String? = "",
    @b_2("ticketNumber")
    val ticketNumber: String = "",
    @b_2("waitNumber")
    val waitNumber: String = "",
    @b_2("admLocation")
    val admLocation: String = "",
    @b_2("admDate")
    val admDate: String? = "",
    @b_2("appointmentNo")
    val appointmentNo: String? = "",
)
