/*
 * Zero-argument Unit function whose invoke always throws NullPointerException.
 */
package unnamed

import kotlin.jvm.functions.Function0

class NothingAction : Function0<Unit> {
    public override fun invoke() { throw NullPointerException() }
}
