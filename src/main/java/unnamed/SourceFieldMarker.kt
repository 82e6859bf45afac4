/*
 * Marker annotation for fields, kept at source level and discarded before runtime.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.FIELD

@Target(FIELD)
@Retention(SOURCE)
annotation class SourceFieldMarker
