package unnamed

/**
 * Declares no members or state, so any two instances behave alike.
 */
internal class EmptyMarker
