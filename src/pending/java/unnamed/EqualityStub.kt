/*
 * Marker type where all instances equal one another and every hash is 0.
 */
package unnamed

@ExperimentalMarker5
class EqualityStub : BaseMarker() {
    override fun equals(other: Any?): Boolean {
        return other is EqualityStub
    }

    override fun hashCode(): Int {
        return 0
    }
}
