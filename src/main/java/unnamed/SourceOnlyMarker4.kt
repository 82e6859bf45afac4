/*
 * A documented class annotation that is dropped after compilation and is itself marked
 * ExperimentalApi4.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
@ExperimentalApi4
annotation class SourceOnlyMarker4
