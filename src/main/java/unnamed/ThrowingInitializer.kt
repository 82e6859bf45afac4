/*
 * Function object whose invoke always throws NullPointerException and never returns.
 */
package unnamed

class ThrowingInitializer : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
