package unnamed

class ReportImpressionRequest {
    /**
     * Every instance equals every other, because no fields are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReportImpressionRequest) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The selection config is null, so only the id is hashed.
        return 0L.hashCode()
    }

    /**
     * The text is fixed and does not depend on the instance.
     */
    override fun toString(): String =
        "ReportImpressionRequest: adSelectionId=0, adSelectionConfig=null"
}
