/*
 * Implements mh7 with a test that returns true for every item, null included.
 */
package unnamed

object AcceptAllPredicate : mh7<Any?> {
    override fun test(item: Any?): Boolean {
        return true
    }
}
