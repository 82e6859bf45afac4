/*
 * Documented, source-only marker for fields and functions, itself under ExperimentalApi4.
 */
package unnamed

@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@ExperimentalApi4
public annotation class TargetedMarker
