/*
 * Parameterless, class-only annotation, stored in class files but hidden from runtime reflection.
 */
package unnamed

@Documented2
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@ExperimentalApi4
@KotlinMetadata
@NonNull2
annotation class TypeMarkerAnnotation(
)
