/*
 * Room binds each IMDraft to the two placeholders, businessId first and the draft text second.
 * Each field goes through its own null branch, so either column can be stored as SQL NULL.
 */
package app.im.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import info.cd120.im.db.entity.IMDraft;

/** Writes the draft of one conversation; a newer draft replaces the stored one. */
public final class DraftInsertionAdapter extends EntityInsertionAdapter<IMDraft> {
    public DraftInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `draft` (`businessId`,`draft`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, IMDraft draft) {
        if (draft.businessId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, draft.businessId);
        }
        // A null draft text is stored as NULL, not as an empty string, so a reader has to treat
        // both as no draft.
        if (draft.draft == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, draft.draft);
        }
    }
}
