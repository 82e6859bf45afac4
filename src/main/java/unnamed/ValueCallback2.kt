/*
 * One-argument callback accepting any value; invoke always throws NullPointerException.
 */
package unnamed

class ValueCallback2 : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        throw NullPointerException()
    }
}
