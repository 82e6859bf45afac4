/*
 * Declares a documented annotation that may be applied to classes only.
 */
package unnamed

@MustBeDocumented
@Target(AnnotationTarget.CLASS)
public annotation class TargetTypeMarker
