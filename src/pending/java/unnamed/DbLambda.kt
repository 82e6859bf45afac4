/*
 * Function over a DatabaseConnection whose invoke throws NullPointerException on every call.
 */
package unnamed

internal class DbLambda : LambdaBase<Any>(0), (DatabaseConnection) -> Any {
    override fun invoke(db: DatabaseConnection): Any {
        throw NullPointerException()
    }
}
