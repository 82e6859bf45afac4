/*
 * Declares a private zero-arity Lambda whose invoke throws NullPointerException whenever called.
 */
package unnamed

import kotlin.jvm.internal.Lambda

private class ZeroArgLambda :
    Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
