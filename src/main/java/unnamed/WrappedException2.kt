/*
 * An unchecked exception that carries an optional message and an optional underlying cause.
 */
package unnamed

class WrappedException2(message: String?, cause: Throwable?) : RuntimeException(message, cause)
