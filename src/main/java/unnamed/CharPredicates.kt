/*
 * Classifies single characters by their numeric code against fixed ranges; each of the four
 * predicates is stateless and independent.
 */
package unnamed

object CharPredicates {

    @JvmStatic
    fun isSpecialChar(
            ch: Char
    ): Boolean {
        val code: Int = ch.code
        // Only tab, space and ASCII punctuation pass; ':' (58) is excluded, so ';' passes but ':'
        // fails.
        if (code != 9 && code !in 32..<48 && code !in 59..<65 && code !in 91..<97 && code !in 123..<127) {
            return false
        }
        return true
    }

    @JvmStatic
    fun isDigit(
            ch: Char
    ): Boolean {
        val code: Int = ch.code
        if (code !in 48..<58) {
            return false
        }
        return true
    }

    @JvmStatic
    fun isTokenChar(
            ch: Char
    ): Boolean {
        val code: Int = ch.code
        if (code in 0..<9 || code in 10..<32 || code in 48..<58 || ch == ':' || code in 97..<123 || code in 65..<91 || code in 127..<256) {
            return true
        }
        return false
    }

    @JvmStatic
    fun isNonDigitAscii(
            ch: Char
    ): Boolean {
        val code: Int = ch.code
        // Codes 256 and above return false, so this is not simply the negation of isDigit.
        if (code in 0..<48 || code in 58..<256) {
            return true
        }
        return false
    }

}
