/*
 * Parses a decimal string into an unsigned 32- or 64-bit value. It returns null for empty input,
 * any sign except a leading plus, a non-digit or overflow. Overflow is checked twice per digit:
 * against a cheap bound that is swapped once for the exact limit (maximum divided by ten), then by
 * seeing whether adding the digit wraps.
 */
package unnamed

fun String.parseUnsignedInt(): UnsignedInt? {
    checkRadix(10)
    val len = length
    if (len == 0) {
        return null
    }
    var result = 0
    val first = this[0]
    var i: Int
    // A first character below '0' must be a plus followed by more text; it is skipped, so "-5" and
    // "+" both return null.
    if (first < '0') {
        i = 1
        if (len == 1 || first != '+') {
            return null
        }
    } else {
        i = 0
    }
    // Cheap bound first; the exact unsigned limit is only computed when it is exceeded
    var limit = 119304647
    while (i < len) {
        // Character.digit also accepts non-ASCII Unicode decimal digits.
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) {
            return null
        }
        // A result above the exact limit would overflow when multiplied by ten; passing the bound
        // a second time means it already passed the exact limit.
        if (java.lang.Integer.compareUnsigned(result, limit) > 0) {
            if (limit != 119304647) {
                return null
            }
            limit = java.lang.Integer.divideUnsigned(-1, 10)
            if (java.lang.Integer.compareUnsigned(result, limit) > 0) {
                return null
            }
        }
        val shifted = result * 10
        result = digit + shifted
        // "4294967295" parses to the maximum; "4294967296" wraps 4294967290 plus 6 to 0, below
        // shifted, so null.
        if (java.lang.Integer.compareUnsigned(result, shifted) < 0) {
            return null
        }
        i++
    }
    return UnsignedInt(result)
}

fun String.parseUnsignedLong(): UnsignedLong2? {
    checkRadix(10)
    val len = length
    if (len == 0) {
        return null
    }
    var i = 0
    val first = this[0]
    if (first < '0') {
        i = 1
        if (len == 1 || first != '+') {
            return null
        }
    }
    val radix = 10L
    var result = 0L
    // Cheap bound first; the exact unsigned limit is only computed when it is exceeded
    var limit = 512409557603043100L
    while (i < len) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) {
            return null
        }
        if (java.lang.Long.compareUnsigned(result, limit) > 0) {
            if (limit != 512409557603043100L) {
                return null
            }
            limit = java.lang.Long.divideUnsigned(-1L, radix)
            if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                return null
            }
        }
        val shifted = result * radix
        // The digit is widened without sign, and the same wrap check below catches overflow.
        result = (digit.toLong() and 0xffffffffL) + shifted
        if (java.lang.Long.compareUnsigned(result, shifted) < 0) {
            return null
        }
        i++
    }
    return UnsignedLong2(result)
}
