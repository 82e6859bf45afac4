/*
 * Repeatable class annotation kept only in source, itself annotated with SourceMarker.
 */
package unnamed

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
@SourceMarker
annotation class SourceRepeatableMarker
