/*
 * Value type with no state: any two instances are equal, each hashes to 0, and toString always
 * returns the same fixed text.
 */
package unnamed

class GetTopicsRequest {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetTopicsRequest) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=null, shouldRecordObservation=false"
    }

    class Builder
}
