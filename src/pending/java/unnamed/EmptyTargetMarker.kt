/*
 * Runtime-retained documented marker whose empty target list names no element to annotate.
 */
package unnamed

@kotlin.annotation.Target(/* no elements */)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@ApiMarker
@ExperimentalApi4
@Restricted
public annotation class EmptyTargetMarker
