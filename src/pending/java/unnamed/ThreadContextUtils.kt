/*
 * Saves and restores per-thread state for a coroutine context. initThreadContext folds the
 * context, starting from 0, into a value. updateThreadContext maps that value to a state token: 0
 * gives the NO_THREAD_ELEMENTS marker, and another Int folds the context into a SlotTable of that
 * size. Any other value is treated as one ThreadContextElement, and its own update result is
 * returned. restoreThreadContext takes the token back.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal object ThreadContextUtils {
    @JvmField
    val NO_THREAD_ELEMENTS_MARKER = TokenType("NO_THREAD_ELEMENTS")

    @JvmField
    val threadCountKey = DispatchFunction2(20)

    @JvmField
    val threadNameKey = DispatchFunction2(21)

    @JvmField
    val threadCounterKey = DispatchFunction2(1)

    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        // The marker means nothing was installed, so there is nothing to restore.
        if (oldState === NO_THREAD_ELEMENTS_MARKER) return

        when (oldState) {
            is SlotTable -> {
                // Entries are restored in reverse, so the last element updated is the first
                // restored.
                oldState.entries.indices.reversed().forEach {
                    oldState.entries[it]!!.an(oldState.values[it])
                }
            }
            else -> {
                (context.fold(null, threadNameKey) as ThreadContextElement<Any?>)
                    .an(oldState)
            }
        }
    }

    @JvmStatic
    fun initThreadContext(context: CoroutineContext): Any {
        return context.fold(0, threadCountKey)!!
    }

    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        // A null oldState means no value was computed beforehand, so the context is folded here
        // first.
        val s = oldState ?: initThreadContext(context)

        return when {
            s === 0 -> NO_THREAD_ELEMENTS_MARKER
            s is Int -> context.fold(SlotTable(s, context), threadCounterKey)
            else -> (s as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}
