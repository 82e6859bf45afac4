package unnamed

/**
 * An empty class that carries only its annotation and has no members.
 */
@AbstractWorkMarker
class UnusedMarker5
