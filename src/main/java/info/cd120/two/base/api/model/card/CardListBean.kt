package info.cd120.two.base.api.model.card

/**
 * A card list wrapped in a fresh holder, so observers of the same list get each result.
 */
class CardListBean {
    var list: List<CardBean>? = null
}
