/*
 * Source-only marker, dropped at compile time, usable on classes, fields, functions, value
 * parameters and annotation classes.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.ANNOTATION_CLASS
)
annotation class InternalApi4
