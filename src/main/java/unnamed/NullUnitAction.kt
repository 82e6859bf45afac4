/*
 * A () -> Unit function whose invoke always throws NullPointerException.
 */
package unnamed

class NullUnitAction : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
