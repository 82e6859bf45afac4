/*
 * Marker annotation with no members, retained at runtime so that reflection can see it.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@AnnotationMarker
annotation class RuntimeMarker3
