/*
 * Request body with one nullable mainId, extending the shared BaseRequest type.
 */
package info.cd120.two.base.api.model.medical.order

import info.cd120.two.base.api.model.BaseRequest

data class QueryPrescriptionLinkReq(
    val mainId: String?
): BaseRequest()
