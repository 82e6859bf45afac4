package unnamed

/**
 * Emits every element of [source] to this collector.
 * If this collector is a [ThrowingFlowCollector], its exception is rethrown first.
 * @param isSequentialEmit whether [source] is cancelled once emitting ends or fails.
 */
internal suspend fun <T> ElementCollector<T>.emitAllFrom(
    source: ElementChannel<T>,
    isSequentialEmit: Boolean,
) {
    // This throws before source is read, so source is neither iterated nor cancelled here.
    when (this) {
        is ThrowingFlowCollector -> throw exception
        else -> {
            try {
                val iterator = source.iterator()
                while (iterator.hasNext()) {
                    emit(iterator.next())
                }
            } catch (e: Throwable) {
                // When emitting fails, source is cancelled with that failure only if
                // isSequentialEmit.
                if (isSequentialEmit) source.cancelConsumed(e)
                throw e
            }
            // On normal completion, source is cancelled with a null cause.
            if (isSequentialEmit) source.cancel(null)
        }
    }
}
