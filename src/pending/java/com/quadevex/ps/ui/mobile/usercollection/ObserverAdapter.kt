package com.quadevex.ps.ui.mobile.usercollection

import unnamed.FunctionAdapter
import unnamed.FunctionBase
import unnamed.Observer
import unnamed.SingleArgFunction

/**
 * Lambda → Observer adapter. Equality and hash code follow the wrapped function,
 * so two adapters around the same function are equal.
 */
private class ObserverAdapter(private val function: SingleArgFunction) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) { function.invoke(value) }
    override fun getFunctionDelegate(): FunctionBase = function
    /**
     * Any Observer that is also a FunctionAdapter counts as equal when it wraps an equal function,
     * so a fresh adapter can match an earlier one.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
        function == (other as FunctionAdapter).getFunctionDelegate()
    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
