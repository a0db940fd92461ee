/*
 * A list item with an optional lower bound, upper bound and step, with item type 2.
 */
package app.value

import java.math.BigDecimal

class RangeValue : ValueBase() {
    var lowerBound: BigDecimal? = null
    var upperBound: BigDecimal? = null
    var stepValue: BigDecimal? = null

    override fun kind(): Int {
        return 2
    }
}
