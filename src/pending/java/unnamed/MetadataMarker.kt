/*
 * Declares an internal documented annotation kept in class files but not visible at runtime.
 */
package unnamed

@MetaAnnotation
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
internal annotation class NonNull2
