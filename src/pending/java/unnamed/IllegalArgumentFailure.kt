/*
 * IllegalArgumentException subtype with no message or cause, tagged with ExceptionMarker.
 */
package unnamed

@ExceptionMarker
class IllegalArgumentFailure : IllegalArgumentException()
