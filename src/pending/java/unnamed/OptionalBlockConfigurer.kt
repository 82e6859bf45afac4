/*
 * Configures a Describable.Optional by applying Describable.Optional.Defaults to it.
 */
package unnamed

object OptionalBlockConfigurer : LambdaBase<Unit>(1), SingleArgFunction<Describable.Optional, Unit> {
    override fun invoke(optional: Describable.Optional) {
        Describable.Optional.Defaults.configure(optional)
    }
}
