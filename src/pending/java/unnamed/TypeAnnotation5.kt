/*
 * Class-only annotation kept at runtime so reflection can read it, carrying three further
 * meta-annotations.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Documented2
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@LayoutTarget
@ExperimentalApi4
annotation class TypeAnnotation5
