/*
 * A function object that takes any nullable value; its invoke throws NullPointerException on every
 * call.
 */
package unnamed

class NoOpCallback3 : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        throw NullPointerException()
    }
}
