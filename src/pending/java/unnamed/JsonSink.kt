/*
 * Interface for writers that accept whole JsonElement2 values and expose an fz4.
 */
package unnamed

interface JsonSink : bm2, ValueWriter {
    fun writeElement(element: JsonElement2)

    class Marker

    val json: fz4
}
