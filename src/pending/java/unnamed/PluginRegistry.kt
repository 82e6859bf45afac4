/*
 * Registers plugins by key in insertion-ordered maps. Installing a plugin wraps any earlier
 * configure block for the same key in a ChainedConfigBlock together with the new one, and only the
 * first install for a key stores a SwitchLambda install handler.
 */
package unnamed

@ApiMarker2
@Internal
public class PluginRegistry<T : AnnotatedMarker4> {
    public val installHandlers: MutableMap<Any, Any?> = LinkedHashMap()

    public val configureHandlers: MutableMap<Any, Any?> = LinkedHashMap()

    public val interceptors: MutableMap<Any, Any?> = LinkedHashMap()

    public val pending: LambdaDispatcher2 = LambdaDispatcher2(3)

    public var allowInstall: Boolean = true

    public var allowConfigure: Boolean = true

    init {
        // Read only so that PlatformInfo's static state is initialized.
        PlatformInfo.state
    }

    public fun install(plugin: PluginFeature, configure: Function1<*, *>) {
        val block = configureHandlers[plugin.key] as Function1<*, *>?
        configureHandlers[plugin.key] = ChainedConfigBlock(block, configure, 0)
        // A repeated install still chains its configure block but keeps the original install
        // handler.
        if (installHandlers.containsKey(plugin.key)) return
        installHandlers[plugin.key] = SwitchLambda(plugin, 13)
    }
}
