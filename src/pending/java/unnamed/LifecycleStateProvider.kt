/*
 * Zero-arity provider typed as at.c; invoke always throws NullPointerException.
 */
package unnamed

import androidx.lifecycle.at

@Marker
class LifecycleStateProvider protected constructor() :
    LambdaBase<at.c>(0),
    ResultProvider<at.c> {
    override fun invoke(): at.c = throw NullPointerException()
}
