package unnamed

/**
 * Annotation for classes and type uses, taking no parameters.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@MarkerAnnotation3
@ExperimentalApi4
@FeatureMarker
annotation class ComponentAnnotation()
