/*
 * Documented, binary-retained marker meant to be placed on other annotation classes.
 */
package unnamed

@DocumentedMarker
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@KeepMarker
@LayoutTarget
@ExperimentalMarker
public annotation class MetaAnnotation
