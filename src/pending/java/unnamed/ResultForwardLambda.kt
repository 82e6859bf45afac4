/*
 * Handles each ResultBox from a channel by keeping only the newest value in the shared Ref until
 * the channel closes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Remembers each received value and emits the last one once the channel is closed.
@Internal
internal class ResultForwardLambda(
    val foo_emitter: FlowCollector<Any?>,
    val havingValue: ChannelUtils.Ref<Any?>
) : suspend (ResultBox<Any?>) -> Unit {
    public override suspend fun invoke(it: ResultBox<Any?>): Unit {
        val foo_result = it.value
        if (foo_result is ResultBox.Closed) {
            // A close that carries an exception rethrows it and emits nothing.
            val exception = ResultBox.exceptionOrNull(foo_result)
            if (exception != null) {
                throw exception
            }
            // A null Ref means no value arrived, so nothing is emitted. For example, the values 1
            // and 2 followed by a clean close emit only 2.
            val last = havingValue.value
            if (last != null) {
                foo_emitter.emit(if (last === SentinelValues.NULL_MARKER) null else last)
            }
            // The Ref is left holding DONE_MARKER after the close.
            havingValue.value = SentinelValues.DONE_MARKER
            return
        }
        havingValue.value = foo_result
    }
}
