/*
 * Empty class with no members, carrying only the ClassMarker annotation.
 */
package unnamed

@ClassMarker
class AnnotatedEmptyHolder
