/*
 * A marker annotation with no members, kept only in source, so it is absent from compiled classes.
 */
package unnamed

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.ANNOTATION_CLASS
)
@Retention(AnnotationRetention.SOURCE)
annotation class ElementAnnotation
