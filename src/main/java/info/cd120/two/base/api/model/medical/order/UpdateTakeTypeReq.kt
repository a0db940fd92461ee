/*
 * Request with a drug main id and takeType. The operator process and AddressBean address default
 * to null, so callers may leave them out.
 */
package info.cd120.two.base.api.model.medical.order

import info.cd120.two.base.api.model.BaseRequest

data class UpdateTakeTypeReq(
    val drugMainId: String?,
    val takeType: Int?,
    val operatorProcess: String? = null,
    val drugUserAddressDTO: AddressBean? = null
): BaseRequest()
