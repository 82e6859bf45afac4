/*
 * Holds a static logger resolved for the name io.ktor.client.plugins.HttpCookies.
 */
package unnamed

@Internal
object HttpCookiesLog {
    @JvmStatic val LOGGER = resolveProvider("io.ktor.client.plugins.HttpCookies")
}
