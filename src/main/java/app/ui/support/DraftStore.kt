/*
 * Backs the draft DAO with two untyped slots. The no-argument constructor leaves both null, so
 * they must be filled before use: the draft methods cast primary to a Room database and secondary
 * to the insertion adapter, while snapshot casts primary to a HashMap.
 */
package app.ui.support

import android.database.Cursor
import androidx.room.RoomDatabase as Database
import androidx.room.RoomSQLiteQuery as SqlQuery
import app.im.dao2.DraftDao
import app.im.data.DraftInsertionAdapter
import info.cd120.im.db.entity.IMDraft
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap

// The two slots hold different objects depending on how the instance was built:
// maps, a reference buffer with its queue, or a database and its insertion adapter.
class DraftStore() : DraftDao {
    var primary: Any? = null
    var secondary: Any? = null

    constructor(kind: Int) : this() {
        when (kind) {
            1 -> primary = HashMap<Any?, Any?>()
            4 -> {
                val references = arrayOfNulls<Reference<*>>(16)
                // (A reference buffer of 16 slots in the decompiled class; no caller builds kind 4.)
                primary = references
                secondary = ReferenceQueue<Any?>()
            }
            else -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    // Builds the read-only copy once and reuses it afterwards.
    @Synchronized
    fun snapshot(): Map<*, *> {
        // The copy is taken once, so later changes to primary do not appear in it, and a secondary
        // that is already set is returned as it is.
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<*, *>
    }

    override fun saveDraft(draft: IMDraft) {
        val database = primary as Database
        // Room rejects this blocking call inside a suspending transaction, and the insert commits
        // only if executeInsert returns without throwing.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val adapter = secondary as DraftInsertionAdapter
            val statement = adapter.acquire()
            try {
                adapter.bind(statement, draft)
                statement.executeInsert()
            } finally {
                // The statement goes back to the adapter even when binding or inserting throws.
                adapter.release(statement)
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun loadDraft(businessId: String?): String? {
        val database = primary as Database
        // A null id is bound as SQL NULL, and because "= NULL" is never true it matches no row.
        val query = SqlQuery.acquire("select draft from draft where businessId=?", 1)
        if (businessId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, businessId)
        }
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(query)
        try {
            // Gives the first matching row's draft, or null when no row matches or its column is
            // NULL.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        } finally {
            // The cursor is closed and the pooled query released even when reading fails.
            cursor.close()
            query.release()
        }
    }
}
