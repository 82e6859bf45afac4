/*
 * Implements the Marker interface with an empty body, so it compiles only while Marker declares
 * nothing abstract.
 */
package unnamed

class EmptyMarker: Marker {}
