/*
 * Documented function annotation, stored in class files but not visible at runtime, itself marked
 * experimental and API-gated.
 */
package unnamed

import androidx.annotation.RequiresApi

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
@ExperimentalApi4
@RequiresApi
annotation class MethodAnnotation4
