/*
 * Marker annotation stored in compiled classes but not visible through reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@KeepMarker
@NonNull2
@Documented2
internal annotation class ClassRetainedMarker3
