/*
 * Opt-in marker for classes, functions and constructors, documented and kept in class files.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@OptInRequired
annotation class OptInMarker
