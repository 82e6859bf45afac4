/*
 * Documented, binary-retained annotation with an empty target list, so it cannot be applied to any
 * element.
 */
package unnamed

@MustBeDocumented
@Target()
@Retention(AnnotationRetention.BINARY)
@ExperimentalApi4
public annotation class NoTargetAnnotation
