/*
 * The static throwInvalid always throws a NumberFormatException that quotes the rejected input in
 * single quotes.
 */
package unnamed

internal open class NumberFormatHelper : DefaultBaseHolder() {
    internal companion object {
        @JvmStatic
        public fun throwInvalid(input: String) {
            throw NumberFormatException("Invalid number format: '$input'")
        }
    }
}
