/*
 * Runtime exception carrying a message and a required non-null cause.
 */
package unnamed

@ProguardKeep
class DataLoadException(message: String, cause: Throwable) : RuntimeException(message, cause)
