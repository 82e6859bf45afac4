/*
 * Plugin feature that builds a DataConverterPlugin from a config filled in by a caller-supplied
 * block, registered under a key named DataConversion. The key holds a type token of the plugin
 * class plus its KType when one can be obtained. Installing does nothing with the plugin or the
 * scope.
 */
package unnamed

import kotlin.reflect.KType

@ClassMarker
object DataConversionFeature : PluginFeature<DataConverterPlugin.Config, DataConverterPlugin> {
    override val key: TypedKey<DataConverterPlugin>

    init {
        val orCreateKotlinClass = ReflectionAccess.factory.getOrCreateKotlinClass(DataConverterPlugin::class.java)
        var type: KType? = null
        // A failing typeOf is swallowed, leaving the token with the class and a null type.
        try {
            type = ReflectionAccess.typeOf(DataConverterPlugin::class.java)
        } catch (e: Throwable) {

        }
        val typeToken = TypeToken(orCreateKotlinClass, type)
        key = TypedKey("DataConversion", typeToken)
    }

    override fun createPlugin(block: SingleArgFunction<DataConverterPlugin.Config, Unit>): DataConverterPlugin {
        return DataConverterPlugin(DataConverterPlugin.Config().also { block.invoke(it) })
    }

    override fun install(plugin: DataConverterPlugin, scope: ClientScope) {
    }
}
