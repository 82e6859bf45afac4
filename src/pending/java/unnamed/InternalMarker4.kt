/*
 * A marker annotation kept in compiled classes but not visible to runtime reflection.
 */
package unnamed

@b68
@Documented2
@Retention(AnnotationRetention.BINARY)
public annotation class InternalMarker4
