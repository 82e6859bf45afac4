/*
 * Documented field-only marker annotation, kept in class files but invisible to reflection.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FIELD)
public annotation class StableBinary2
