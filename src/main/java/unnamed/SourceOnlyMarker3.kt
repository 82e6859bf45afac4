package unnamed

/**
 * Source-only marker annotation for classes, functions, fields, parameters
 * and other annotations.
 */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.ANNOTATION_CLASS,
)
/**
 * With SOURCE retention the annotation is absent from compiled classes and reflection.
 */
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@ExperimentalApi4
annotation class SourceOnlyMarker3
