package unnamed

/**
 * Empty class with no members, constructor parameters or behaviour of its own.
 */
class UnusedMarker7
