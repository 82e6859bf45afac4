/*
 * Defines a documented annotation for classes and functions, kept in binaries and marked with
 * Keep.
 */
package unnamed

@ExperimentalApi4
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@NonNull2
@Documented2
@Keep
public annotation class ApiMarker5
