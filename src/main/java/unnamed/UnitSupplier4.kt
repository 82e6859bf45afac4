/*
 * A function with no arguments that returns Unit, usable as a () -> Unit callback.
 */
package unnamed

class UnitSupplier4 : Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}
