/*
 * Marker annotation for classes and functions, kept at runtime so reflection can see it.
 */
package unnamed

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
)
@Retention(AnnotationRetention.RUNTIME)
@NonNull2
@ExperimentalApi4
@MustBeDocumented
@Keep
annotation class LayoutTarget
