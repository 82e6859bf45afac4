/*
 * Sealed contract extending Job that adds a retry check for a throwable and a running flag.
 */
package unnamed

sealed interface ErrorPolicy : Job {
    class PolicyMarker

    fun isRetryable(throwable: Throwable): Boolean

    val isRunning: Boolean
}
