/*
 * Function object over a DatabaseHandle whose invocation throws NullPointerException.
 */
package unnamed

internal class DatabaseAction : (DatabaseHandle) -> Any {
    override fun invoke(db: DatabaseHandle): Any {
        throw NullPointerException()
    }
}
