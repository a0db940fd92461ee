/*
 * Holds two Gson-mapped nullable strings, ticketNumber and waitNumber, each defaulting to an empty
 * string.
 */
package info.cd120.two.base.api.model.medical

import com.google.gson.annotations.SerializedName as b_2

data class CheckinResultModel(
    @b_2("ticketNumber")
    val ticketNumber: String? = "",
    @b_2("waitNumber")
    val waitNumber: String? = ""
)
