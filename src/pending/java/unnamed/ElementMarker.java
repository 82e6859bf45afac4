package unnamed;

/**
 * Marker interface with no methods, annotated with AbstractWorkMarker.
 */
@AbstractWorkMarker
interface ElementMarker {
}
