/*
 * An IllegalArgumentException whose message and cause are both always reported as null.
 */
package unnamed

class NullMessageException : IllegalArgumentException() {

    override val cause: Throwable?
        get() = null

    override val message: String?
        get() = null
}
