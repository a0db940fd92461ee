/*
 * BaseRequest subclass holding one integer userType, which defaults to 0.
 */
package info.cd120.two.base.api.model.netinquiry

import info.cd120.two.base.api.model.BaseRequest

data class QueryIMUnreadCount(
    val userType: Int = 0
) : BaseRequest()
