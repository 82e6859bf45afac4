/*
 * Builds, on each call, an error message naming the current thread as ThreadInspector describes
 * it.
 */
package unnamed

internal object BlockingThreadMessage : () -> String {
    override fun invoke() = "Must be called on a blocking thread, was called on " + ThreadInspector.current.describe() + "."
}
