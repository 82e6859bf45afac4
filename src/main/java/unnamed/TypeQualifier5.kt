/*
 * Documented annotation for type usages, kept in class files but hidden from runtime reflection.
 */
package unnamed

@ExperimentalApi4
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
@MustBeDocumented
annotation class TypeQualifier5
