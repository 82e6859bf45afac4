/*
 * Collects floats in a private growable array; build returns a copy trimmed to position.
 */
package unnamed

/**
 * Internal primitive array builder.
 */
@OptInMarker
public class FloatArrayBuilder : PrimitiveArrayBuilder<FloatArray>() {
    private var elements: FloatArray = FloatArray(0)

    public override var position: Int = 0

    override fun build(): FloatArray =
        elements.copyOf(position)

    override fun ensureCapacity(size: Int) {
        val old = elements
        if (old.size < size) {
            // Capacity 8 asked for 9 grows to 16, double the old size.
            elements = old.copyOf(size.coerceAtLeast(old.size * 2))
        }
    }
}
