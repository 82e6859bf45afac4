/*
 * Documented, binary-retained marker for classes, functions and constructors, itself marked
 * experimental.
 */
package unnamed

@ExperimentalApi4
@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class InternalApi3
