/*
 * Collects bytes in a growable ByteArray; build returns a UByteArray copy of the first position
 * bytes.
 */
package unnamed

/**
 * Internal primitive array builder.
 */
@LayoutTarget
@OptInMarker
@UnsignedApiMarker
public class ByteArrayBuilder : PrimitiveArrayBuilder<UByteArray>() {
    internal var elements: ByteArray = ByteArray(0)

    public override var position: Int = 0

    override fun build(): UByteArray =
        elements.copyOf(position).asUByteArray()

    override fun ensureCapacity(size: Int) {
        val old = elements
        if (old.size < size) {
            // The new size is the larger of the request and double the old size: 3 requested on an
            // empty array gives 3.
            elements = old.copyOf(size.coerceAtLeast(old.size * 2))
        }
    }
}
