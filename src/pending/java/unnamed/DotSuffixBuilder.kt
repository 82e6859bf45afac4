/*
 * Appends a dot, then a fraction with arguments 1 and 9, to a time format builder.
 */
package unnamed

internal object DotSuffixBuilder : Function1<Describable.TimeBuilder, Unit> {
    override fun invoke(builder: Describable.TimeBuilder) {
        builder.appendChar('.')
        builder.appendFraction(1, 9)
    }
}
