package unnamed

/**
 * Has no members. It exists only to carry the annotation.
 */
@AbstractWorkMarker
class Placeholder5
