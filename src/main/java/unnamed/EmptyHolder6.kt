/*
 * Empty class that carries only the ClassMarker annotation and has no members.
 */
package unnamed

@ClassMarker
class EmptyHolder6
