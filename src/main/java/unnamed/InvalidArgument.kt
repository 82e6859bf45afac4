/*
 * Internal IllegalArgumentException subtype that carries no message or cause.
 */
package unnamed

internal class InvalidArgument:IllegalArgumentException()
