package unnamed;

/**
 * Package-private marker with no members. Its meaning comes only from its annotation.
 */
@AbstractWorkMarker
interface HiddenMarker {
}
