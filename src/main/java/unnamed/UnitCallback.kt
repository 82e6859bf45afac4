/*
 * A no-argument function object whose invoke throws NullPointerException on every call.
 */
package unnamed

class UnitCallback : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
