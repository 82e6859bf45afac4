/*
 * An empty float range: all instances are equal, hash to -1 and print as 0.0..<0.0.
 */
package unnamed

internal class EmptyFloatRange : ClosedFloatRange<Float> {
    override fun equals(other: Any?): Boolean {
        return other is EmptyFloatRange
    }

    override fun hashCode(): Int {
        return -1
    }

    override fun toString(): String {
        return "0.0..<0.0"
    }
}
