/*
 * Configures a Describable.Builder: appends the client format, runs parseWith with the fallback
 * and alternative blocks, then appends a lazily created structure.
 */
package unnamed

object BuilderConfigurator : LambdaBase<Unit>(1), SingleArgFunction<Describable.Builder, Unit> {
    override fun invoke(builder: Describable.Builder) {
        builder.appendFormat(ClientConfigs.client)
        parseWith(builder, arrayOf(FallbackParsingBlock), AlternativeParsingBlock)
        builder.appendStructure(LazyFormats.structure.value)
    }
}
