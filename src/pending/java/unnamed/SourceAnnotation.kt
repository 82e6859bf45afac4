/*
 * Annotation retained at runtime for classes, fields, functions and constructors, and marked with
 * three other annotations.
 */
package unnamed

@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.RUNTIME)
@SourceTag @ExperimentalApi4 @NonNull2
annotation class SourceAnnotation
