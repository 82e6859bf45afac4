package unnamed

/**
 * Marks API whose usages must be accepted with the [OptIn] annotation,
 * e.g. `@OptIn(MarkerAnnotation::class)`.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FUNCTION
)
/**
 * Binary retention keeps the marker in class files so callers' opt-in can be checked.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class MarkerAnnotation
