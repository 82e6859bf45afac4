/*
 * Declares a class with no members, usable only as a type or marker.
 */
package unnamed

class EmptyMarker7
