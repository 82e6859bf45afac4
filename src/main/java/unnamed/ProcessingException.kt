/*
 * RuntimeException subclass built only without message or cause.
 */
package unnamed

class ProcessingException : RuntimeException()
