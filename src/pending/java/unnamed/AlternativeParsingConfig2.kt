package unnamed

/**
 * A builder action that appends a colon and then a component, and last registers
 * FallbackParsingAction for an empty-string parse, always in that order.
 */
internal class AlternativeParsingConfig2(i: Int) : Lambda<Unit>(i), (Describable.Builder) -> Unit {
    override fun invoke(builder: Describable.Builder) {

        builder.appendChar(':')

        builder.appendComponent()

        builder.parseWithString("", FallbackParsingAction.INSTANCE)
    }

    companion object {
        val INSTANCE = AlternativeParsingConfig2(1)
    }
}
