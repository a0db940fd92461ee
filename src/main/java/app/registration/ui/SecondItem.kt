/*
 * Pairs a tree node with a mutable expanded-state flag.
 */
package app.registration.ui

import info.cd120.two.base.api.model.registration.TreeRes

data class SecondItem(
    val bean:TreeRes.Bean,
    var expanded:Boolean,
)
