package unnamed

import android.util.Log

class AndroidLogWriter() : BaseLogWriter() {

    val formatter: LogMessageFormatter = WrappingFormatter
    /**
     * Receives the original message, tag and throwable when a Log call throws, so the entry is
     * still written.
     */
    val fallback = FallbackLogWriter(formatter)

    override fun log(severity: LogRecord, message: String, tag: String, throwable: Throwable?) {
        // Only the message is handed to the formatter; severity and tag are left out.
        val formatted = formatter.formatLocation(null, null, message)
        try {
            // When a throwable is given, the three-argument Log overloads are used so its stack
            // trace is written too.
            if (throwable == null) {
                when (severity.ordinal) {
                    // The three lowest severities are not written.
                    0, 1, 2 -> {}
                    3 -> Log.w(tag, formatted)
                    4 -> Log.e(tag, formatted)
                    5 -> Log.wtf(tag, formatted)
                    else -> throw UnmatchedBranchException(0)
                }
            } else {
                when (severity.ordinal) {
                    // The same ordinal mapping as above. It depends on the declaration order of
                    // LogRecord.
                    0, 1, 2 -> {}
                    3 -> Log.w(tag, formatted, throwable)
                    4 -> Log.e(tag, formatted, throwable)
                    5 -> Log.wtf(tag, formatted, throwable)
                    else -> throw UnmatchedBranchException(0)
                }
            }
        } catch (e: Exception) {
            // Falls back when android.util.Log cannot be used.
            fallback.log(severity, message, tag, throwable)
        }
    }
}
