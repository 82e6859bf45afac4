/*
 * Documented marker for fields and functions, kept in class files, not reflection.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
public annotation class OptionalSerialName3
