/*
 * Builds a date format of year, dash, month, dash and a zero-padded day, using the static
 * appendYear helper for the year.
 */
package unnamed

internal object LineBuilderAction : Function1<Describable.Builder, Unit> {
    override fun invoke(builder: Describable.Builder) {
        Describable.Builder.appendYear(builder)
        builder.appendChar('-')
        builder.appendMonth()
        builder.appendChar('-')
        builder.appendDay(Padding.ZERO)
    }
}
