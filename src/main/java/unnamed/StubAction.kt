/*
 * A no-argument action whose every invocation throws NullPointerException.
 */
package unnamed

class StubAction : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
