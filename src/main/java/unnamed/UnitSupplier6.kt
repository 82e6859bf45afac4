/*
 * A no-argument function whose invoke always throws NullPointerException.
 */
package unnamed

class UnitSupplier6 : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
