/*
 * No-argument function whose invoke throws NullPointerException on every call.
 */
package unnamed

class UnitSupplier : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
