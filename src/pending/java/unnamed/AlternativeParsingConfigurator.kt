/*
 * Singleton function object that passes each config it receives to Describable.Defaults.configure.
 */
package unnamed

internal object AlternativeParsingConfigurator : LambdaBase<Unit>(1), SingleArgFunction<Describable.Config, Unit> {
    override operator fun invoke(config: Describable.Config) {
        Describable.Defaults.configure(config)
    }
}
