/*
 * Declares draft storage: load a conversation's saved draft text, or save a draft entity.
 */
package app.im.dao2

import info.cd120.im.db.entity.IMDraft

interface DraftDao {
    fun loadDraft(conversationId: String?): String?

    fun saveDraft(draft: IMDraft)
}
