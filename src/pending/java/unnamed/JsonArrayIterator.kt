/*
 * Iterates over the elements of one JSON array, reading from a shared JsonReader and decoding each
 * element with the given serializer. hasNext detects and consumes the closing token and then
 * checks what follows it. next reads the separating comma and one element, so hasNext must run
 * before each call to next.
 */
package unnamed

private class JsonArrayIterator<T>(
    private val json: JsonFormat,
    private val reader: JsonReader,
    private val serializer: DualAccessor<T>
) : Iterator<T> {
    private var first = true
    private var ended = false

    override fun hasNext(): Boolean {
        if (ended) return false

        // Token 9 closes the array, 10 marks the end of input, 8 opens a new array
        if (reader.peekToken() == 9.toByte()) {
            ended = true
            reader.consumeToken(9.toByte())
            // After the closing token only end of input is accepted, and the start of a second
            // array gets its own error message.
            if (reader.peekToken() != 10.toByte()) {
                if (reader.peekToken() == 8.toByte()) {
                    reader.fail("There is a start of the new array after the one parsed to sequence. ARRAY_WRAPPED mode doesn't merge consecutive arrays.\n" +
                            "If you need to parse a stream of arrays, please use WHITESPACE_SEPARATED mode instead.")
                } else {
                    reader.expectEnd()
                }
            }
            return false
        } else if (reader.peekToken() == 10.toByte()) {
            if (!ended) reader.failOnToken(9.toByte())
            return true
        }

        return true
    }

    override fun next(): T {
        // The first element has no leading comma, and every later element requires one.
        if (first) {
            first = false
        } else {
            reader.consumeChar(',')
        }

        return JsonStreamDecoder(json, DecodeMode.OBJ, reader, serializer.descriptor, null).decodeValue(serializer)
    }
}
