/*
 * A plain no-argument callback; calling it always throws NullPointerException.
 */
package unnamed

class StubAction2 : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
