/*
 * Stateless value type: any two instances are equal, the hash comes from the class alone, and the
 * text form reports every listed field as null.
 */
package unnamed

class AdSelectionConfigValue {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSelectionConfigValue) return false

        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "AdSelectionConfig: seller=null, decisionLogicUri='null', customAudienceBuyers=null, adSelectionSignals=null, sellerSignals=null, perBuyerSignals=null, trustedScoringSignalsUri=null"
    }
}
