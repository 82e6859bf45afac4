/*
 * Collects the flow into the channel, then releases range, cast to PermitPool, even when
 * collection throws.
 */
package unnamed

internal suspend fun <T> collectAndRelease(
    flow: CollectableFlow<T>,
    channel: ChannelFlowCollector<T>,
    range: RangeAware
) {
    try {
        flow.collect(channel)
    } finally {
        (range as PermitPool).release()
    }
}
