/*
 * IllegalArgumentException subclass that carries only a message, so existing
 * IllegalArgumentException handlers also catch it.
 */
package unnamed

class InvalidArgumentException(message: String) : IllegalArgumentException(message)
