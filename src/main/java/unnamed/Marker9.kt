/*
 * Declares an empty internal class that only carries ClassMarker.
 */
package unnamed

@ClassMarker
internal class Marker9
