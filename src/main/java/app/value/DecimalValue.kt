/*
 * A list item that holds a BigDecimal and reports item type 5.
 */
package app.value

import java.math.BigDecimal

class DecimalValue(val decimal: BigDecimal) : ValueBase() {
    override fun kind(): Int {
        return 5
    }
}
