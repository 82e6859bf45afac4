/*
 * Room prepared update that writes the output of the workspec row matching an id; the output binds
 * first and the id second.
 */
package unnamed;

import androidx.room.RoomDatabase;

class WorkSpecOutputQuery extends PreparedUpdateStatement {
    public WorkSpecOutputQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET output=? WHERE id=?";
    }
}
