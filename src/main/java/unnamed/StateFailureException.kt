/*
 * Unchecked exception that carries only the message passed to its constructor.
 */
package unnamed

class StateFailureException(msg: String) : RuntimeException(msg)
