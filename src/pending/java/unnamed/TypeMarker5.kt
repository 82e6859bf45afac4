/*
 * Marker annotation for classes, kept in binaries but hidden from runtime reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@ElementMarker
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@MetaMarker
annotation class TypeMarker5
