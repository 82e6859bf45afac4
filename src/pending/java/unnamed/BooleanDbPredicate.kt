/*
 * A kg9 predicate whose invoke throws NullPointerException for any argument.
 */
package unnamed

object BooleanDbPredicate: Function1<kg9, Boolean> {

    override fun invoke(db:kg9): Boolean {
        throw NullPointerException()
    }
}
