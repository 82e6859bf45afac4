/*
 * A function annotation that is kept in class files but cannot be seen through runtime reflection.
 */
package unnamed

@b68
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@ExperimentalApi4
public annotation class MethodMarker9
