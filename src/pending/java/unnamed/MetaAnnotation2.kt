/*
 * Declares an annotation kept in compiled output but hidden from reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@AnnotationMarker
@Retention(AnnotationRetention.BINARY)
annotation class MetaAnnotation2 {
    /**
     * An empty nested class with no members.
     */
    class Placeholder
}
