/*
 * Repeatable class annotation with no parameters, kept in source only and dropped from compiled
 * output.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
@Repeatable
annotation class Tag
