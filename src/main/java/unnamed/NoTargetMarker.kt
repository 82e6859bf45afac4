package unnamed

/**
 * Annotation with no applicable targets.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target()
annotation class NoTargetMarker
