/*
 * Builds, on demand, the early-end-of-input error message, quoting the parser's remaining input.
 */
package unnamed

internal class EndOfInputMessage(@JvmField val parser: StringParser) : LambdaBase<String>(0), ResultProvider<String> {

    override fun invoke(): String = "Unexpected end of input: yet to parse '${parser.remainingInput}'"
}
