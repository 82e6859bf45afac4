package unnamed

/**
 * A log formatter that writes the tag in parentheses.
 */
object WrappingFormatter : LogFormatter {

    override fun formatSeverity(record: LogRecord) = DefaultFormatter.severityPrefix(record)

    /**
     * For example, tag "Net" gives "(Net)".
     */
    override fun formatSource(tag: String) = "($tag)"

    /**
     * Passes this object so the message is built with this formatter.
     */
    override fun formatLocation(record: LogRecord, tag: String, message: String) =
            DefaultFormatter.formatMessage(this, record, tag, message)
}
