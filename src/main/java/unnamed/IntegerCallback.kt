/*
 * A function object taking an Int whose every call ignores the argument and throws
 * NullPointerException.
 */
package unnamed

class IntegerCallback : (Int) -> Unit {
    override fun invoke(p1: Int) {
        throw NullPointerException()
    }
}
