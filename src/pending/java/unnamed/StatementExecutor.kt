/*
 * A one-argument function that calls execute on the given Statement and returns null.
 */
package unnamed

internal class StatementExecutor(i: Int) : LambdaBase<Any?>(i), SingleArgFunction<Statement, Any?> {

    override fun invoke(statement: Statement): Any? {
        statement.execute()
        return null
    }

    companion object {
        init {
            StatementExecutor(1)
        }
    }
}
