/*
 * A list item that carries no data and reports item type 3.
 */
package app.value

class NullValue : ValueBase() {
    override fun kind(): Int {
        return 3
    }
}
