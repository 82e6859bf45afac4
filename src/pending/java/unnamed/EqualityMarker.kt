/*
 * An EqualityMarker equals only itself or another EqualityMarker that WindowBounds also finds
 * equal; hashing is inherited.
 */
package unnamed

@ExperimentalMarker5
class EqualityMarker : WindowBounds() {
    override fun equals(other: Any?) = this === other || other is EqualityMarker && super.equals(other)
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
