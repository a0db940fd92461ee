/*
 * Whole-search request that starts on page 1 with 999 rows per page.
 */
package info.cd120.two.base.api.model.search

import info.cd120.two.base.api.model.BaseRequest

class SearchWholeReq : BaseRequest() {
    var pageSize = 999
    var pageNum = 1
    var condition: Condition? = null
}
