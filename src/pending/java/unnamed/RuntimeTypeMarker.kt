/*
 * Class annotation kept at runtime for reflection, and marked with RuntimeType and
 * ExperimentalApi4.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@ExperimentalApi4
@RuntimeType
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RuntimeTypeMarker
