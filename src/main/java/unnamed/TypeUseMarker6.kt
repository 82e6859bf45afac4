/*
 * Defines an annotation for type uses that is kept in class files but is not visible to
 * reflection.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
public annotation class TypeUseMarker6
