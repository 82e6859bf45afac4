/*
 * A function object taking no arguments whose every call throws NullPointerException.
 */
package unnamed

class UnitSupplier5 : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
