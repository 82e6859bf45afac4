/*
 * Defines an annotation for classes and functions, kept in compiled binaries but not visible to
 * runtime reflection.
 */
package unnamed

@ExperimentalApi4
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@MustBeDocumented
public annotation class InternalMarker6
