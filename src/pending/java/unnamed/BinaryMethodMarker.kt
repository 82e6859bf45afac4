/*
 * Tags functions and constructors with a class-file annotation that reflection cannot see; the
 * annotation itself carries MetaMarker.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@MetaMarker
annotation class BinaryMethodMarker
