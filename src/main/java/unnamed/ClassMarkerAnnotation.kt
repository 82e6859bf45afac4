/*
 * Class-only marker annotation, kept in binary output and included in documentation.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@ExperimentalApi4
annotation class ClassMarkerAnnotation
