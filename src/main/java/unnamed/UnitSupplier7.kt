/*
 * No-argument function object whose invocation always throws NullPointerException.
 */
package unnamed

class UnitSupplier7 : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }

}
