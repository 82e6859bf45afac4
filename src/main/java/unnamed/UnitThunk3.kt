/*
 * A no-argument function object returning Unit, usable as a () -> Unit value.
 */
package unnamed

class UnitThunk3 : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
