/*
 * A class annotation kept in compiled output but hidden from runtime reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class BinaryTypeMarker
