/*
 * An Observer that forwards each changed value to the wrapped function. Equality compares
 * functions with any object that is both an Observer and a FunctionAdapter, and the hash is the
 * delegate's. As a result, two wrappers around one function count as the same observer.
 */
package unnamed

// Bridge from Function adapter to Observer
internal class ObserverFunctionWrapper(
    @JvmField val delegate: SingleArgFunction<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        delegate.invoke(value)
    }

    override val function: FunctionBase<*> get() = delegate

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.function
        } else {
            false
        }
    }

    override fun hashCode(): Int = delegate.hashCode()
}
