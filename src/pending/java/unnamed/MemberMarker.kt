/*
 * Marker for fields, functions and constructors, kept at runtime so reflection can read it, and
 * flagged ExperimentalApi.
 */
package unnamed

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.RUNTIME)
@ExperimentalApi
annotation class MemberMarker
