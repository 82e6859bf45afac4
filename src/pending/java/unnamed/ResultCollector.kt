/*
 * Reads events until readEvent returns null, emitting each one whose fields pass the reader's
 * filter.
 */
package unnamed

internal class ResultCollector(val reader: EventSourceReader) {
    suspend fun collectEvents(collector: FlowCollector3<SseEvent>) {
        var result = reader.readEvent(reader.input)
        while (result != null) {
            val eventType = result.eventType
            val event = result.event
            val id = result.id
            val retry = result.retry
            val comment = result.comment
            // Events carrying only eventType or only event are passed on only when the reader allows them.
            if ((comment != null || retry != null || id != null || event != null || eventType == null || reader.allowEmpty) &&
                (comment != null || retry != null || id != null || eventType != null || event == null || reader.allowMultiline)
            ) {
                // An event with every field null passes both checks and is emitted; one with both
                // eventType and event set passes regardless of the flags.
                collector.emit(result)
            }

            // The next read waits until emit returns.
            result = reader.readEvent(reader.input)
        }
    }
}
