/*
 * Carries four nullable settings values and inherits whatever BaseRequest supplies.
 */
package info.cd120.two.base.api.model.medical

import info.cd120.two.base.api.model.BaseRequest

data class AffairCfgRes(
    val isSupportNav: Boolean?,
    val userName: String?,
    val path: String?,
    val isRegisterCardSmsVerify: Boolean?
) : BaseRequest()
