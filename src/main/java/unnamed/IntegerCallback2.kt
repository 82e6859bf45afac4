/*
 * A function object taking an Int whose invoke throws NullPointerException on every call.
 */
package unnamed

class IntegerCallback2 : (Int) -> Unit {
    override fun invoke(arg: Int) {
        throw NullPointerException()
    }
}
