/*
 * Suspending producer block for Long channels; invoking it always throws NullPointerException.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

class EmptyLongFlow : suspend (ProducerScope<Long>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Long>) {
        throw NullPointerException()
    }
}
