/*
 * Exception type with no constructor parameters, so instances carry no message or cause.
 */
package unnamed

class CancelledException : Exception()
