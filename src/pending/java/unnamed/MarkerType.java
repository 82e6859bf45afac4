package unnamed;

/**
 * Empty interface carrying only the AbstractWorkMarker annotation.
 */
@AbstractWorkMarker
interface MarkerType {
}
