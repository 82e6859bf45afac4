/*
 * Declares an empty class that carries only the RetryableMarker annotation.
 */
package unnamed

@RetryableMarker
class ReservedMarker2
