/*
 * Meta-annotation for annotation classes, kept at runtime and shown in generated documentation.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class ExperimentalMarker3
