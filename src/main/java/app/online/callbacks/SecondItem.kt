/*
 * Pairs a department with a mutable flag recording whether it is expanded.
 */
package app.online.callbacks

import info.cd120.two.base.api.model.netinquiry.DeptBean

data class SecondItem(
    val bean: DeptBean,
    var expanded: Boolean
)
