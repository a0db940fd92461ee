/*
 * Holds one optional name, nested inside each SearchDoctor result.
 */
package info.cd120.two.base.api.model.search

data class IndexItems(
    var name: String?
)
