/*
 * Marks classes with an annotation that is written to class files but cannot be read by
 * reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class BinaryTypeAnnotation
