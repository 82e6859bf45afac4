package unnamed

/**
 * Has no state and does not override equals, so instances compare by identity.
 */
class EmptyMarker
