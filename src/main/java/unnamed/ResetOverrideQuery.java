/*
 * Room shared statement that clears a work item's schedule-time override by setting it to
 * Long.MAX_VALUE. It does so only when both the id and the override generation match the two bound
 * parameters, in that order. A stale generation therefore matches no row and leaves a newer
 * override untouched.
 */
package unnamed;

import androidx.room.RoomDatabase;

class ResetOverrideQuery extends SharedSQLiteStatement {
    public ResetOverrideQuery(RoomDatabase workDatabase_Impl) {
        super(workDatabase_Impl);
    }

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
    }
}
