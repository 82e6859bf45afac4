/*
 * Documented constructor annotation, kept in class files but hidden from runtime reflection.
 */
package unnamed

@MustBeDocumented
@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
@ExperimentalApi4
internal annotation class ConstructorMarker
