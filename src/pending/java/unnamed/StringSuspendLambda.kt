/*
 * A suspend block run in a coroutine scope whose declared result is a String.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal val stringProducer: suspend CoroutineScope.() -> String = {
    throw NullPointerException()
}
