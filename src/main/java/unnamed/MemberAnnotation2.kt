/*
 * Marker for fields and functions, kept in class files but invisible to reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
public annotation class OptionalSerialName
