package unnamed

/**
 * Declares no members and carries only the ClassMarker annotation.
 */
@ClassMarker
class PlaceholderHolder
