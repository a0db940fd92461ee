/*
 * Exposes an integer card type, with three named constant codes 0–2.
 */
package info.cd120.two.base.api.model.card

interface CardType {

    val cardType: Int

    companion object {
        const val DZJKK: Int = 0
        const val JZK: Int = 1
        const val AUDIT: Int = 2
    }
}
