package unnamed

/**
 * Formats diagnostic messages from a severity, an optional source and a message.
 */
interface DiagnosticFormatter {
    /**
     * Formats a severity as the severity followed by ":".
     */
    fun formatSeverity(severity: LogRecord): String? {
        // For example, a severity that prints as WARN gives "WARN:".
        return "$severity:"
    }

    /**
     * Formats a message, prefixed by the formatted severity and source when they are present.
     * @param severity The severity of the message, or null to omit it.
     * @param source The source of the message, or null to omit it.
     * @param message The message.
     */
    fun formatMessage(
        severity: LogRecord?,
        source: String?,
        message: String
    ): String {
        // With neither a severity nor a source, the message is returned as is and no builder is
        // made.
        if (severity == null && source == null) {
            return message
        }
        val builder: StringBuilder = StringBuilder()
        // Each present part is followed by one space, giving "<severity> <source> <message>".
        if (severity != null) {
            builder.append(formatSeverity(severity))
            builder.append(" ")
        }
        // An empty source is skipped just like null, so no extra space appears.
        if (source != null && source.length > 0) {
            builder.append(formatSource(source))
            builder.append(" ")
        }
        builder.append(message)
        return builder.toString()
    }

    /**
     * Formats a source.
     */
    fun formatSource(source: String?): String?
}
