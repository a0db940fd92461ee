/*
 * A list item that holds optional text and reports item type 4.
 */
package app.value

class StringValue : ValueBase() {
    var text: String? = null

    override fun kind(): Int {
        return 4
    }
}
