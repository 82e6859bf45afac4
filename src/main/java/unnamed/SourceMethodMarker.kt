/*
 * Tags functions and constructors with an annotation that is dropped after source compilation.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class SourceMethodMarker
