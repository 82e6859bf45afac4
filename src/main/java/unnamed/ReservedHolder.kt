/*
 * Empty class with no members, tagged with the ClassMarker annotation.
 */
package unnamed

@ClassMarker
class ReservedHolder
