/*
 * Config step that appends a leading field, a ':' separator and a trailing field, then registers
 * AlternativeFormat as an alternative to PrimaryFormat.
 */
package unnamed

internal object BuilderLambda : LambdaBase<Unit>(1), SingleArgFunction<Describable.Config, Unit> {
    override fun invoke(config: Describable.Config) {
        config.appendLeadingField()
        config.appendChar(':')
        config.appendTrailingField()
        config.appendAlternatives(arrayOf(AlternativeFormat), PrimaryFormat)
    }
}
