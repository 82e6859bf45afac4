/*
 * Builds an end-of-input error message that includes whatever the parser has not yet parsed.
 */
package unnamed

internal class UnexpectedEndParser(
    private val parser: InputParser,
) : () -> String {
    override fun invoke(): String = "Unexpected end of input: yet to parse ${parser.remaining()}"
}
