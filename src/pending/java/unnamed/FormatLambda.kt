package unnamed

/**
 * The components passed in are never read; invoke always throws.
 */
internal class FormatLambda : (FormattedComponents) -> Unit {
    override fun invoke(it: FormattedComponents) {
        // The instant to apply is always null here, so this always fails.
        throw NullPointerException("instant")
    }
}
