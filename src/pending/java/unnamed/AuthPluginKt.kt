/*
 * Reads the entry keyed "auth" from e().a and returns it as xx; a missing entry and one of another
 * type both end in the same IllegalStateException naming xx.
 */
package unnamed

fun de9.auth(): xx {
    val installedPlugins = e().a
    val plugin = installedPlugins["auth"] as? xx
    if (plugin == null) {
        throw IllegalStateException(
            "Plugin auth not installed or not of type " + xx::class.simpleName +
                ". Consider installing " + xx::class.simpleName + " within your SupabaseClientBuilder"
        )
    }
    return plugin
}
