/*
 * Empty internal class implementing the EmptyMarker interface, with no members.
 */
package unnamed

internal class EmptyMarkerImpl : EmptyMarker
