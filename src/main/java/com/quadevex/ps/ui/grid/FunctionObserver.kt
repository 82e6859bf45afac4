/*
 * Adapts a Kotlin function into a LiveData Observer, taking its equality and hash from the wrapped
 * function.
 */
package com.quadevex.ps.ui.grid

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(
    private val function: Function1<T?, Unit>,
) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    fun functionDelegate(): Function1<*, *> = function

    /**
     * Two wrappers of the same function compare equal, consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionObserver<*>) return false
        return function == other.functionDelegate()
    }

    override fun hashCode(): Int = function.hashCode()
}
