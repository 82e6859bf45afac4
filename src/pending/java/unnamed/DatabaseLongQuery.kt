/*
 * A private type that is both a LazyValue of Long and a function from SqlDatabase to Long.
 */
package unnamed

private class DatabaseLongQuery protected constructor() : LazyValue<Long>(0), Function1<SqlDatabase, Long> {
    override fun invoke(db: SqlDatabase): Long {
        throw NullPointerException()
    }
}
