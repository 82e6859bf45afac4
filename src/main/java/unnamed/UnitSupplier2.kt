/*
 * A no-argument Function0 typed to Unit, whose invoke throws NullPointerException.
 */
package unnamed

import kotlin.jvm.functions.Function0

class UnitSupplier2 : Function0<Unit> {
    override fun `invoke`() {
        throw NullPointerException()
    }
}
