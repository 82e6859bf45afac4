package unnamed

/**
 * A zero-argument function object that builds a ClientSettings store; ClientConfigs uses it to
 * initialize the client lazily.
 */
internal class DefaultClientHolder(i: Int) : Lambda<KeyValueStore2<ClientValue>>(i),
    () -> KeyValueStore2<ClientValue> {

    override fun invoke(): KeyValueStore2<ClientValue> {
        val builder = ClientSettings.Builder(ValueStore()).apply {
            // LineBuilderAction configures the builder, and this is the only step that differs
            // from AlternateClientHolder.
            LineBuilderAction.INSTANCE.invoke(this)
        }
        return ClientSettings(BuilderSupport.INSTANCE.build(builder))
    }

    companion object {
        val INSTANCE = DefaultClientHolder(0)
    }
}
