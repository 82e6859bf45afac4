/*
 * Gets a query binding for a named table by looking up the plugin registered as "rest" and calling
 * its from method.
 */
package unnamed

public fun FlowOwner.createRestRequest(table: String): SchemaBinding {
    val pluginManager = this.getRealtime()
    val plugins = pluginManager.plugins
    val message = {  -> "Plugin rest not installed or not of type " + PostgrestPlugin::class.simpleName + ". Consider installing " + PostgrestPlugin::class.simpleName + " within your SupabaseClientBuilder" }
    // A null lookup result or a plugin of another type fails with an IllegalStateException
    // carrying the install hint.
    val plugin = plugins.get("rest") as? PostgrestPlugin
        ?: (throw IllegalStateException(message().toString()))
    return plugin.from(table)
}
