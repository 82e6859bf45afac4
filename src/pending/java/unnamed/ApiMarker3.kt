/*
 * Declares a class-only annotation that is kept at runtime and shown in generated documentation.
 */
package unnamed

import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@MustBeDocumented
@UsedByGeneratedCode
internal annotation class ApiMarker3
