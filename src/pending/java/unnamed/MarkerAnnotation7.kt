/*
 * Documented annotation kept in class files but not visible to reflection.
 */
package unnamed

@b68
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@lf6
@bw8
@o38
annotation class MarkerAnnotation7
