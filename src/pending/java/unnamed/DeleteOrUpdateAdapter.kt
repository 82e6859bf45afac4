package unnamed

import androidx.room.RoomDatabase

/**
 * An abstract class that can be extended to write delete or update statements of any entity.
 *
 * @param T The type of the parameter
 */
@AbstractWorkMarker
public abstract class DeleteOrUpdateAdapter<T>(database: RoomDatabase) :
    SharedSQLiteStatement(database) {
    /**
     * Bind a single entity to the query's parameters.
     *
     * @param statement The SQLite statement.
     * @param entity The entity to bind.
     */
    public abstract fun bind(statement: SupportSQLiteStatement, entity: T)

    /**
     * Handles the DELETE or UPDATE query using the provided entity instances.
     *
     * @param entity The entity instance to handle.
     * @return The total number of rows changed by the query.
     */
    public fun handle(entity: T): Int {
        // One statement per call, always released in finally, even when bind or execute throws.
        val stmt = acquire()
        try {
            bind(stmt, entity)
            return stmt.executeUpdateDelete()
        } finally {
            release(stmt)
        }
    }

    /**
     * Handles the DELETE or UPDATE query using the provided entity instances.
     *
     * @param entities The list of instances to handle.
     * @return The total number of rows changed by the query.
     */
    public fun handleMultiple(entities: Iterable<T>): Int {
        // One statement is reused for every entity, rebinding it before each execution.
        val stmt = acquire()
        var result = 0
        try {
            val iterator = entities.iterator()
            while (iterator.hasNext()) {
                val entity = iterator.next()
                bind(stmt, entity)
                // Sums rows changed across all entities; an empty iterable returns 0.
                result += stmt.executeUpdateDelete()
            }
        } finally {
            // Released even if an entity fails; the partial count is then discarded.
            release(stmt)
        }
        return result
    }
/**
 * Handles the DELETE or UPDATE query using the provided entity instances.
 *
 * @param entities The array of instances to handle.
 * @return The total number of rows changed by the query.
 */
public fun handleMultiple(entities: Array<out T>): Int {
    // Same as the iterable version; an empty array returns 0.
    val stmt = acquire()
    var result = 0
    try {
        for (element in entities) {
            bind(stmt, element)
            result += stmt.executeUpdateDelete()
        }
    } finally {
        release(stmt)
    }
    return result
}
}
