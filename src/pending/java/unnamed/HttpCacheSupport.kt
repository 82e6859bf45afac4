/*
 * Holds the HttpCache plugin logger and a SwitchedFunction factory taking a body and two optional
 * functions.
 */
package unnamed

@JvmField
val httpCacheLogger: PluginLogger = namedLogger("io.ktor.client.plugins.HttpCache")

fun createCache(
    content: OutgoingBody,
    primary: ((Any?) -> Any?)?,
    secondary: ((Any?) -> Any?)?,
): SwitchedFunction = SwitchedFunction(content, primary, secondary)
