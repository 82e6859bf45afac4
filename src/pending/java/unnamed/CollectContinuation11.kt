package unnamed

internal suspend fun <E, C : Emitter<in E>> CollectContinuation11(
    collector: C,
    job: FlowSource2,
    source: ReceiveIterator<E?>,
): C {
    try {
        while (source.hasNext()) {
            // Null elements are skipped, never passed to emit.
            source.next()?.let { collector.emit(it) }
        }
    } catch (e: Throwable) {
        // Cancel the source with the failure before rethrowing it
        cancelConsumed(job, e)
        throw e
    }
    // Reached only after the source is exhausted; cancels with no cause.
    job.cancel(null)
    return collector
}
