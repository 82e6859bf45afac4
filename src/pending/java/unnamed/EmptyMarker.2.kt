package unnamed

/**
 * Declares no state or behaviour of its own.
 */
class EmptyMarker
