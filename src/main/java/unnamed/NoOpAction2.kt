/*
 * A function object that takes any nullable value; its invoke throws NullPointerException on every
 * call.
 */
package unnamed

class NoOpAction2 : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        throw NullPointerException()
    }
}
