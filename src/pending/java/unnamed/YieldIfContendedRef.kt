/*
 * Callable reference that, given a database handle, returns the result of its
 * yieldIfContendedSafely call.
 */
package unnamed

// Function reference to SqliteDatabaseHandle.yieldIfContendedSafely().
internal class YieldIfContendedRef :
    FunctionReferenceBase(0, null, null, null, 0),
    SingleArgFunction<SqliteDatabaseHandle, Boolean> {
    override fun invoke(database: SqliteDatabaseHandle): Boolean = database.yieldIfContendedSafely()
}
