/*
 * Marker annotation for functions, kept in compiled classes but not visible through reflection.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@ExperimentalApi4
annotation class MethodAnnotation2
