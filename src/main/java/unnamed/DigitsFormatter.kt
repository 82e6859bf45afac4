/*
 * Holds a formatting function and a list of values. Construction fails with
 * IllegalArgumentException unless both digit counts fall within 1 to 9.
 */
package unnamed

class DigitsFormatter<T>(
    val formatter: SingleArgFunction<T, Any?>,
    startDigits: Int,
    endDigits: Int,
    values: List<Any?>
) : TypedMarker<T> {

    val values: List<Any?>

    init {
        // Validate digits
        require(!(1 > startDigits || startDigits >= 10)) { "The minimum number of digits (" + startDigits + ") is not in range 1..9" }
        // For example, startDigits 3 with endDigits 2 fails, and so does endDigits 10, while 3
        // with 9 passes. The digit counts are checked but never stored.
        require(!(startDigits > endDigits || endDigits >= 10)) { "The maximum number of digits (" + endDigits + ") is not in range " + startDigits + "..9" }
        this.values = values
    }
}
