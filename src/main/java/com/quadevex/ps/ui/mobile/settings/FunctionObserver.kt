/*
 * Adapts a plain function into an Observer, passing each value straight to it. Equality and
 * hashing follow the wrapped function, so two wrappers of the same function match in
 * equality-based lookups such as observer removal.
 */
package com.quadevex.ps.ui.mobile.settings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
