/*
 * Collects an upstream flow into a sink wrapped in NullSafeCollector.
 */
package unnamed

internal suspend inline fun UpstreamFlow.collectInto(collector: DownstreamSink<Any?>) {
    collect(NullSafeCollector(collector))
}
