/*
 * Value holder with fixed behaviour: every instance equals any other AdSelectionOutcome2, shares
 * one hash, and prints adSelectionId=0, renderUri=null.
 */
package unnamed

class AdSelectionOutcome2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSelectionOutcome2) return false
        return 0L == 0L && null == null
    }

    override fun hashCode(): Int {
        return 0L.hashCode()
    }

    override fun toString(): String {
        return "AdSelectionOutcome: adSelectionId=" + 0L + ", renderUri=" + null
    }
}
