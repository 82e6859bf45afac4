/*
 * Implements a no-argument Unit function whose every invocation throws NullPointerException.
 */
package unnamed

class UnimplementedAction : () -> Unit {
    override fun invoke(): Unit = throw NullPointerException()
}
