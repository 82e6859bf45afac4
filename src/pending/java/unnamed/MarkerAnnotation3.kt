/*
 * A marker annotation retained at runtime, so reflection can see it.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@NonNull2
annotation class MarkerAnnotation3
