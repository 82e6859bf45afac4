/*
 * Contract for reading up to len chars into dest starting at destOffset, returning an Int.
 */
package unnamed

@RuntimeMarker4
public interface CharReader {
    public fun read(dest: CharArray, destOffset: Int, len: Int): Int
}
