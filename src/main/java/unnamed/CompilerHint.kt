/*
 * Marker annotation for classes and functions, kept in class files but not visible to runtime
 * reflection.
 */
package unnamed

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class CompilerHint
