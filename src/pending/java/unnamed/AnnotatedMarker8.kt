package unnamed

/**
 * Carries only the Marked annotation and declares no members.
 */
@Marked class AnnotatedMarker
