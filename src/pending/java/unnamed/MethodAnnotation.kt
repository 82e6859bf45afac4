/*
 * Documented marker for functions, kept at runtime so reflection can read it.
 */
package unnamed

@DocumentedMarker
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@ExperimentalMarker
@NonNullMarker
public annotation class MethodAnnotation
