package unnamed

import java.net.SocketException
import java.util.logging.Filter
import java.util.logging.LogRecord

/**
 * Drops NanoHTTPD's reports of clients that hung up, which the player does on every seek.
 */
class NanoLogFilter : Filter {
    override fun isLoggable(record: LogRecord): Boolean = record.thrown !is SocketException
}
