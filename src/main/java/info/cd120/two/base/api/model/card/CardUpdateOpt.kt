/*
 * Holds two nullable Boolean flags whose Kotlin defaults are both false.
 */
package info.cd120.two.base.api.model.card

import com.google.gson.annotations.SerializedName as b_2

data class CardUpdateOpt(
    @b_2("phone") val phone: Boolean? = false,
    val canUpdateDetail: Boolean? = false
)
