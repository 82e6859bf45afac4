/*
 * Unchecked exception that carries only a message and no cause.
 */
package unnamed

class AddonException(message: String) : RuntimeException(message)
