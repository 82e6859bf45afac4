/*
 * Declares a Flow that can return a buffered version of itself. The caller may pass a coroutine
 * context, a capacity and an overflow policy, and the policy defaults to suspending.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

@InternalCoroutinesApi
interface BufferedFlow<T> : Flow<T> {
    fun buffered(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    ): Flow<T>
}
