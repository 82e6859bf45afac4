/*
 * Declares ExperimentalApi4, a class-only annotation stored in class files but not visible to
 * reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
public annotation class ExperimentalApi4
