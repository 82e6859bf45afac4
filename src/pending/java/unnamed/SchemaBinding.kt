/*
 * Binds a RestPlugin and an optional name, and copies the schema name from the plugin's config
 * once, at construction.
 */
package unnamed

@ClassMarker
class SchemaBinding(restPlugin: RestPlugin, name: String?) {
    class SchemaTag {

    }

    val restPlugin: RestPlugin
    val name: String?
    val schemaName: String

    init {
        this.restPlugin = restPlugin
        this.name = name
        this.schemaName = restPlugin.config.schema
    }
}
