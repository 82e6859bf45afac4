package unnamed;

/**
 * Marker interface with no members; only its AbstractWorkMarker annotation sets it apart.
 */
@AbstractWorkMarker
interface Marker7 {
}
