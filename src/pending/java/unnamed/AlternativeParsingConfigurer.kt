/*
 * A ParsingFormat.Builder configurer that ignores the builder and throws NullPointerException.
 */
package unnamed

internal class AlternativeParsingConfigurer : (ParsingFormat.Builder) -> Unit {
    // Always throws when invoked.
    override fun invoke(builder: ParsingFormat.Builder) {
        throw NullPointerException()
    }
}
