/*
 * Documented function marker kept in compiled classes but invisible to reflection.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@ExperimentalApi4
annotation class MethodAnnotation3
