/*
 * Documented marker annotation for classes and functions, kept in binaries but hidden from
 * reflection.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS, AnnotationTarget.FUNCTION
)
public annotation class ApiMarker
