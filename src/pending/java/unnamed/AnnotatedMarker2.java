package unnamed;

/**
 * Empty marker interface; only its AbstractWorkMarker annotation distinguishes it.
 */
@AbstractWorkMarker
interface AnnotatedMarker2 {
}
