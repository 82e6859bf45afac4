/*
 * Declares a documented marker annotation for classes, functions and constructors, kept only in
 * source.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR,
)
internal annotation class SourceRetainedMarker
