/*
 * Wraps a non-null appVersionCode string in a request type that extends BaseRequest.
 */
package info.cd120.two.base.api.model.common

import info.cd120.two.base.api.model.BaseRequest

data class CheckVersionReq(
    val appVersionCode: String
) : BaseRequest()
