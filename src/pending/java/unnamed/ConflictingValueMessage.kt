/*
 * Builds, each time invoke() is called, an error message naming two conflicting values and the
 * target field, each wrapped in single quotes.
 */
package unnamed

private class ConflictingValueMessage(
    private val firstValue: Any?,
    private val secondValue: String,
    private val name: NamedConverter,
) : LambdaBase<String>(0), ResultProvider<String> {
    override fun invoke(): String {
        return ("Attempting to assign conflicting values \'"
                + firstValue
                + "\' and \'"
                + secondValue
                + "\' to field \'"
                + name.name
                + "\'")
    }
}
