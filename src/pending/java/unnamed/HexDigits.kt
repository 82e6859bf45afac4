/*
 * Holds the lowercase hexadecimal digits, built by charsOf from one string.
 */
package unnamed

internal object HexDigits {
    val HEX_DIGITS = charsOf("0123456789abcdef")
}
