/*
 * Predicate whose invoke calls RuntimeChecks.fail and then throws NullPointerException, so it
 * never returns a Boolean.
 */
package unnamed

class ThrowingPredicate : SingleArgFunction<Any, Boolean> {
    override fun invoke(it:Any): Boolean {
        RuntimeChecks.fail()
        throw NullPointerException()
    }

}
