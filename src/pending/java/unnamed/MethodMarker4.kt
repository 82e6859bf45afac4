/*
 * Marker annotation for functions, kept in binaries but hidden from runtime reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@ElementMarker
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@MetaMarker
annotation class MethodMarker4
