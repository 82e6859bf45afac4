/*
 * Class-only annotation tagged TypeMarker, stored in class files but hidden from reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@TypeMarker
public annotation class ClassMarker
