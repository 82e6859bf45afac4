/*
 * Open exception type with no message or cause, which subclasses may extend.
 */
package unnamed

open class AppSetIdException : Exception()
