/*
 * Repeatable class annotation that is kept in class files but hidden from reflection.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@Repeatable
annotation class RepeatableTypeMarker
