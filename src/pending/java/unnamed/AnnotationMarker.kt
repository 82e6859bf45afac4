/*
 * Annotation for annotation classes, tagged MetaMarker, stored in class files only.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@MetaMarker
public annotation class AnnotationMarker
