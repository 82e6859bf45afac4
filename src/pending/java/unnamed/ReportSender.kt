/*
 * Sends one message as an event to each reporter that ReporterRegistry returns, in the map's
 * iteration order.
 */
package unnamed

internal object ReportSender {
    suspend fun send(message: String) {
        ReporterRegistry.reporters().values.forEach { sender ->
            sender.report(Reporter.Event(message))
            Reporter.Channel.CRASHLYTICS.toString()
        }
    }
}
