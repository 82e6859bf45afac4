/*
 * Room prepared statement that deletes every worktag row for one work spec id, bound to the single
 * ? placeholder.
 */
package unnamed;

import androidx.room.RoomDatabase;

class DeleteWorkTagQuery extends SharedSQLiteStatement {
    public DeleteWorkTagQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM worktag WHERE work_spec_id=?";
    }
}
