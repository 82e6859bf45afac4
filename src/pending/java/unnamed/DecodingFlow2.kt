/*
 * A flow that does nothing until it is collected. Each collection then collects the upstream
 * through a new DecodingFlowCollector2, built from the downstream collector, the charset, the
 * transform and the context.
 */
package unnamed

import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Internal
public class DecodingFlow2(
    val foo_upstream: IterableFlow<*>,
    val foo_charset: Charset,
    val foo_transform: h1a,
    val foo_context: ChannelState
) : Flow<Any?> {
    public override suspend fun collect(collector: FlowCollector<Any?>) {
        foo_upstream.collect(
            DecodingFlowCollector2<Any?>(
                collector, foo_charset,
                foo_transform, foo_context
            )
        )
    }
}
