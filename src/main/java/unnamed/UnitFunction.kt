/*
 * Provides a no-argument function object whose invoke throws NullPointerException on every call.
 */
package unnamed

class UnitFunction : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
