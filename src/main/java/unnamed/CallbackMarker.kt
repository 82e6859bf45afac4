/*
 * Declares a documented marker annotation for functions, kept only in source, so compiled code
 * carries no trace of it.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Retention(value = AnnotationRetention.SOURCE)
@Target(allowedTargets = [AnnotationTarget.FUNCTION])
public annotation class CallbackMarker {


}
