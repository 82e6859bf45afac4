/*
 * Provides a flow collector whose emit always throws NullPointerException; it equals any
 * FunctionAdapter collector with a null function delegate, and every instance hashes to zero.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.FunctionAdapter

internal class NothingCollector : FlowCollector<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>? = null

    override suspend fun emit(value: Any?): Unit = throw NullPointerException()

    override fun equals(other: Any?): Boolean = other is FlowCollector<*> && other is FunctionAdapter &&
            other.getFunctionDelegate() == null

    override fun hashCode(): Int = 0
}
