/*
 * Documented annotation for fields and functions, kept in class files but not visible through
 * runtime reflection.
 */
package unnamed

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@ExperimentalApi4
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class ExportedMember
