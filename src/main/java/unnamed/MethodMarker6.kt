/*
 * Member-less marker for functions, kept in class files but not visible to runtime reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@MarkerAnnotation
annotation class MethodMarker6
