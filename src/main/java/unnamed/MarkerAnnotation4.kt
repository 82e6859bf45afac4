/*
 * Documented, parameterless annotation, stored in class files but invisible to runtime reflection.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target()
@ExperimentalApi4
annotation class MarkerAnnotation4(
)
