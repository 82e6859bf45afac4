/*
 * An IllegalArgumentException subtype that only passes its message to the parent.
 */
package unnamed

public class InvalidArgumentException2(message: String) : IllegalArgumentException(message)
