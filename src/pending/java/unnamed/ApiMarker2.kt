/*
 * Runtime-retained annotation, itself annotated FeatureMarker, for classes, functions and types.
 */
package unnamed

@FeatureMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.TYPE,)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiMarker2
