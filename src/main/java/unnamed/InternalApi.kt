/*
 * Declares a marker annotation for fields and functions; its BINARY retention keeps it in compiled
 * classes but makes it unreadable through reflection at runtime.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(value = AnnotationRetention.BINARY)
@Target(allowedTargets = [AnnotationTarget.FIELD, AnnotationTarget.FUNCTION])
public annotation class InternalApi
