/*
 * A (Database) -> Int function whose invoke always throws NullPointerException.
 */
package unnamed

internal class ThrowingIntegerFunction : LambdaBase<Int>(0), (Database) -> Int {
    override fun invoke(db: Database): Int {
        throw NullPointerException()
    }
}
