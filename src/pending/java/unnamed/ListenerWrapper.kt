/*
 * Adapts a function of a nullable value to ValueObserver, forwarding each onChanged value to it.
 * Equality and hash code come from the wrapped function. Two wrappers around the same function, or
 * this wrapper and any other ValueObserver-and-FunctionAdapter with that delegate, therefore
 * compare equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

private class ListenerWrapper<T>(
    private val function: (T?) -> Unit,
) : ValueObserver<T?>,
    FunctionAdapter {
    override fun onChanged(value: T?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is ValueObserver<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }

        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
