/*
 * Declares an empty class that carries the ClassMarker annotation.
 */
package unnamed

@ClassMarker
class EmptyFacade
