/*
 * A no-argument function that throws NullPointerException every time it is invoked.
 */
package unnamed

import kotlin.jvm.functions.Function0

class UnitThunk2 : Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}
