/*
 * Flow of Any whose collect throws NullPointerException every time, so it never emits a value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.FlowCollector

internal class UnimplementedFlow : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        throw NullPointerException()
    }
}
