/*
 * A documented, experimental annotation that is kept only in source and absent from compiled
 * classes.
 */
package unnamed

@ExperimentalApi
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target()
annotation class SourceOnlyMarker2
