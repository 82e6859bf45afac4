/*
 * Shared logger named after the Ktor DefaultRequest client plugin.
 */
@file:JvmName("DefaultRequestLog")

package unnamed

@JvmField
val LOGGER: LogSink = Loggers.named("io.ktor.client.plugins.DefaultRequest")
