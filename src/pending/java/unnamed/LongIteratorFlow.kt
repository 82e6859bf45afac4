/*
 * Flow of Long whose collect throws NullPointerException before emitting, since obtaining its
 * iterator throws.
 */
package unnamed

@Internal
class LongIteratorFlow : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        val iterator: LongIterator = throw NullPointerException()
        for (element in iterator) {
            collector.emit(element)
        }
    }
}
