/*
 * Declares an opt-in marker for classes; using a marked API without opting in is a compile error.
 */
package unnamed

@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
public annotation class CodeGenerationApi
