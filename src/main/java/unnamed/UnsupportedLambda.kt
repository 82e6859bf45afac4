/*
 * Suspending producer block over Any? channels that throws NullPointerException when invoked.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

class UnsupportedLambda : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        throw NullPointerException()
    }
}
