package unnamed

@ClassMarker
class LenientJsonLexer protected constructor() : StringJsonLexer(null) {
    // Skips whitespace as well as /* block */ and // line comments
    override fun skipWhitespace(): Int {
        var currentPosition = position
        if (currentPosition == -1) {
            return currentPosition
        }
        while (currentPosition < source.length) {
            val ch = source[currentPosition]
            if (ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t') {
                ++currentPosition
            } else {
                // A '/' as the last character, or a '/' followed by anything other than '*' or
                // '/', stops skipping and is left for the caller as a token.
                if (ch != '/' || currentPosition + 1 >= source.length) {
                    break
                }
                if (source[currentPosition + 1] == '*') {
                    currentPosition = source.indexOf("*/", currentPosition + 2)
                    if (currentPosition == -1) {
                        position = source.length
                        JsonCharUtils.reportError(
                            this, "Expected end of the block comment: \"*/\", but had EOF instead",
                            0,
                            null,
                            6
                        )
                        throw NullPointerException()
                    }
                    currentPosition += 2
                } else {
                    if (source[currentPosition + 1] != '/') {
                        break
                    }
                    // A line comment ends just after its newline. With no newline it runs to the
                    // end, so "1 // x" leaves position at the source length.
                    currentPosition = source.indexOf('\n', currentPosition + 2)
                    if (currentPosition == -1) {
                        currentPosition = source.length
                    } else {
                        ++currentPosition
                    }
                }
            }
        }

        position = currentPosition
        return currentPosition
    }

    override fun hasNextToken(): Boolean {
        val a1 = skipWhitespace()
        // Does not consume the token, but position still ends up past any skipped whitespace and
        // comments.
        return if (a1 >= source.length || a1 == -1) false else JsonCharUtils.isValueStart(
            source[a1]
        )
    }

    override fun peekTokenKind(): Byte {
        val a1 = skipWhitespace()
        if (a1 >= source.length || a1 == -1) {
            // EOF
            return 10
        }

        // Unlike peekByte, this moves past the character whose class it returns, so that character
        // is consumed.
        position = a1 + 1
        return JsonTokenKinds.tokenClassOf(source[a1])
    }

    override fun consumeChar(c: Char) {
        val a1 = skipWhitespace()
        if (a1 >= source.length || a1 == -1) {
            // Position is set to -1 before reporting, so later skipWhitespace calls return -1 at
            // once.
            position = -1
            reportUnexpectedChar(c)
            throw NullPointerException()
        }

        val current = source[a1]
        // Position moves past the character even when it does not match c.
        position = a1 + 1
        if (current != c) {
            reportUnexpectedChar(c)
            throw NullPointerException()
        }
    }

    override fun peekByte(): Byte {
        val a1 = skipWhitespace()
        if (a1 >= source.length || a1 == -1) {
            // EOF sentinel
            return 10
        }

        // Position stays on the character, so the next call sees it again.
        position = a1
        return JsonTokenKinds.tokenClassOf(source[a1])
    }
}
