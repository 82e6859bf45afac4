/*
 * Builds an error message requiring a background thread, naming the calling thread.
 */
package unnamed

internal object ThreadCheckMessage : () -> String {
    override fun invoke(): String = "Must be called on a background thread, was called on ${ThreadInfo.currentName()}."
}
