package info.cd120.two.base.api.model.registration

/**
 * A notice: its title and its HTML content.
 */
class QueryNoteRes {
    var title: String? = null
    var content: String? = null
}
