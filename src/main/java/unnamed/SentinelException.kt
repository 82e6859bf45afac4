/*
 * Defines an exception type that carries no message or cause.
 */
package unnamed

class SentinelException : Exception() {
    companion object {
        init {
            SentinelException()
        }
    }
}
