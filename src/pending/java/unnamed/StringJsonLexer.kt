/*
 * Reads JSON tokens straight from an in-memory string, tracking a shared currentPosition that each
 * method moves past whitespace and consumed input. A position of -1 marks input that consumeChar
 * has exhausted, and skipWhitespace, hasNextToken and consumeChar check for it before reading.
 * consumeString takes a substring fast path when the quoted text holds no backslash, and
 * consumeKeyIfMatches peeks at a key-value pair and then always rewinds.
 */
package unnamed

open class m99(@JvmField val source: String) : JsonCharUtils() {
    final override fun consumeString(): String {
        consumeChar('"')
        val current = currentPosition
        val closingQuote = source.indexOf('"', current)
        if (closingQuote == -1) {
            reportEndOfInput()
            fail(1, false)
        }
        // Escapes need the slower path
        for (i in current until closingQuote) {
            if (source[i] == '\\') {
                return consumeEscapedString(source, currentPosition, i)
            }
        }
        // Example: for the source "ab" with its opening quote at index 0, current is 1 and
        // closingQuote is 3, so ab is returned and currentPosition becomes 4.
        currentPosition = closingQuote + 1
        return source.substring(current, closingQuote)
    }

    final override val chars: CharSequence
        get() = source

    /**
     * Only an upper bound is checked: a position at or past the end gives -1, and a negative
     * position is returned unchanged.
     */
    final override fun checkIndex(position: Int): Int = if (position < source.length) position else -1

    override fun skipWhitespace(): Int {
        var current = currentPosition
        if (current == -1) return current
        while (current < source.length) {
            val c = source[current]
            // Only space, newline, carriage return and tab count as whitespace here and in the
            // other scanners.
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') break
            ++current
        }
        currentPosition = current
        return current
    }

    override fun hasNextToken(): Boolean {
        var current = currentPosition
        if (current == -1) return false
        while (current < source.length) {
            val c = source[current]
            // Stops on the first non-whitespace char and saves its position without consuming it,
            // then reports whether that char can start a literal.
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                currentPosition = current
                return JsonCharUtils.isLiteralStart(c)
            }
            ++current
        }
        currentPosition = current
        return false
    }

    override fun peekTokenKind(): Byte {
        var current = currentPosition
        while (current != -1 && current < source.length) {
            // Unlike hasNextToken, this moves past the found char: for the source " {" starting at
            // 0, currentPosition ends at 2.
            val c = source[current++]
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                currentPosition = current
                return tokenClassOf(c)
            }
        }
        // End of input
        currentPosition = source.length
        return 10
    }

    override fun consumeChar(c: Char) {
        var current = currentPosition
        // A position of -1 means input is already exhausted, so any expected char is reported at
        // once.
        if (current == -1) {
            throwExpectedChar(c)
        }
        while (current < source.length) {
            val next = source[current++]
            if (next != ' ' && next != '\n' && next != '\r' && next != '\t') {
                currentPosition = current
                if (next != c) {
                    throwExpectedChar(c)
                }
                return
            }
        }
        // Reaching the end without a non-whitespace char marks the input exhausted with -1 before
        // the error is reported.
        currentPosition = -1
        throwExpectedChar(c)
    }

    final override fun consumeKeyIfMatches(keyToMatch: String, isLenient: Boolean): String? {
        // Look-ahead only: the position is restored whatever the outcome
        val position = currentPosition
        try {
            // Both checks short-circuit: the key is read only when the peeked kind is 6, and a
            // mismatch returns null, with finally restoring the position.
            if (peekTokenKind() != 6.toByte() || consumeValueString(isLenient) != keyToMatch) {
                return null
            }
            // peekedString is reset here after the key and again in finally, so no cached value
            // outlives the look-ahead.
            peekedString = null
            if (peekTokenKind() != 5.toByte()) {
                return null
            }
            // Even on success, finally rewinds the position, so the caller still reads the pair
            // through the normal path.
            return consumeValueString(isLenient)
        } finally {
            currentPosition = position
            peekedString = null
        }
    }

}
