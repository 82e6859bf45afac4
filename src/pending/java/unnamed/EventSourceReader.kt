package unnamed

/**
 * This class reads events from a [source][input] containing `text/event-stream` data.
 *
 * @param content the settings of the event source.
 * @property input the event source.
 * @property coroutineContext the context the reader runs in.
 */
class EventSourceReader(
    content: EventContent,
    val input: ChannelState,
    override val coroutineContext: CoroutineContext,
) : CoroutineScopeOwner {
    /**
     * The last obtained ID.
     */
    var lastEventId: String? = null

    init {
        // Runs before the later properties are set, so an invalid interval stops construction
        // first.
        ContentChecks.validate(content.interval)
    }

    /**
     * Taken from [EventContent.allowEmpty].
     */
    val allowEmpty: Boolean = content.allowEmpty

    /**
     * Taken from [EventContent.allowMultiline].
     */
    val allowMultiline: Boolean = content.allowMultiline

    /**
     * A lazy state holder.
     */
    val lazyState: CollectableFlow = FlowFactory.create(
        EventSourceReaderLazy(this, /* completion = */ null),
    )

    companion object {
        /**
         * Reads the next event from [input].
         *
         * @return the event, or `null` when the input ends first.
         */
        @JvmStatic
        suspend operator fun invoke(
            reader: EventSourceReader,
            input: ChannelState
        ) : Any? {
            // Accumulated data lines
            val data = StringBuilder()
            // Accumulated comment lines
            val comments = StringBuilder()
            var retry: Long? = null
            // Starts from the last ID, so an event without an id field keeps the previous one.
            var id = reader.lastEventId
            var event: String? = null
            var hasData = false
            var hasComments = false
            var line = LineReader.readLine(input, Int.MAX_VALUE)
                ?: return null

            // Skip leading blank lines
            while (line.isBlank()) {
                line = LineReader.readLine(input, Int.MAX_VALUE)
                    ?: return null
            }

            while (true) {
                if (line.isBlank()) {
                    reader.lastEventId = id
                    // Only the final line break is dropped; data lines a and b give a\r\nb.
                    val dataText = if (hasData) data.toString().removeSuffix("\r\n") else null
                    val retryValue = retry
                    val commentText = if (hasComments) comments.toString().removeSuffix("\r\n") else null
                    val streamEvent = StreamEvent(dataText, retryValue, event, id, commentText)

                    // A blank line with nothing gathered does not end the event; reading
                    // continues.
                    if (dataText != null || id != null || event != null || retryValue != null || commentText != null) {
                        return streamEvent
                    }
                } else if (line.startsWith(":")) {
                    comments.append(line.removePrefix(":").removePrefix(" "))
                    comments.append("\r\n")
                    hasComments = true
                } else {
                    val field = line.substringBefore(":")
                    // A line without a colon is a field with an empty value; one leading space is
                    // dropped, so two spaces before x give a space then x.
                    val value = line.substringAfter(":", "").removePrefix(" ")

                    // Unknown fields are ignored; an id containing NUL or a non-numeric retry
                    // keeps the old value.
                    when (field) {
                        "id" -> if (!value.contains("\u0000")) id = value
                        "retry" -> value.toLongOrNull()?.let { retry = it }
                        "event" -> event = value
                        "data" -> {
                            data.append(value)
                            data.append("\r\n")
                            hasData = true
                        }
                    }
                }

                // End of input before a blank line returns null and discards the partial event.
                line = LineReader.readLine(input, Int.MAX_VALUE)
                    ?: return null
            }
        }
    }
}
