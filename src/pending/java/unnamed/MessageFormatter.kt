/*
 * A DiagnosticFormatter whose severity text is the default formatter's message, with an empty
 * source and the message itself as location.
 */
package unnamed

class MessageFormatter : DiagnosticFormatter {
    override fun formatSeverity(record: LogRecord?): String = DiagnosticFormatter.DefaultFormatter.formatMessage(record)
    override fun formatSource(tag: String): String = ""
    override fun formatLocation(record: LogRecord?, severity: String?, message: String): String = message

}
