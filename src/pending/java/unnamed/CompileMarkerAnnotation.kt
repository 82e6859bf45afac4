/*
 * Documented annotation kept in class files, itself annotated with NonNull2.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@NonNull2
public annotation class CompileMarkerAnnotation
