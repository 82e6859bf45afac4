/*
 * Empty open class annotated with ApiMarker2, open so other classes can extend it.
 */
package unnamed

@ApiMarker2
open class AnnotatedMarker4
