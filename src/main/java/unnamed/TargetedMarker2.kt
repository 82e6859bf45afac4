/*
 * Declares a documented annotation, kept in class files but hidden from reflection, for fields,
 * functions, parameters, constructors and annotation classes; it nests two narrower annotations
 * limited to fields, functions and value parameters.
 */
package unnamed

@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.ANNOTATION_CLASS,
)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class TargetedMarker2 {
    @Target(
        AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.VALUE_PARAMETER,
    )
    annotation class ParameterMarker

    @Target(
        AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.VALUE_PARAMETER,
    )
    annotation class FieldMarker
}
