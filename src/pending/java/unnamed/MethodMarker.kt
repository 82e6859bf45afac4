/*
 * Function-only marker stored in class files but not visible to reflection at runtime, carrying
 * four meta-annotations.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
@Documented2
@ExperimentalApi
@StableApi
@MetaMarker
annotation class MethodMarker
