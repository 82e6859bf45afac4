/*
 * Documented type-use annotation, gated by ExperimentalApi4, stored in binaries but not visible to
 * reflection.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@ExperimentalApi4
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
public annotation class TypeUseAnnotation14
