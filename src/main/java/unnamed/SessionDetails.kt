/*
 * Value holder for a session's index, start timestamp in microseconds, id and first session id,
 * with hand-written equals, hashCode and toString that all cover these four fields.
 */
package unnamed

class SessionDetails(
    val sessionIndex: Int,
    val sessionStartTimestampUs: Long,
    val sessionId: String,
    val firstSessionId: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionDetails) return false
        if (sessionId != other.sessionId) return false
        if (firstSessionId != other.firstSessionId) return false
        if (sessionIndex != other.sessionIndex) return false
        return sessionStartTimestampUs == other.sessionStartTimestampUs
    }

    override fun hashCode(): Int {
        // Folds the same four fields that equals compares, in order, with the multiplier 31, so
        // any two objects that equals accepts get the same hash.
        var result = sessionId.hashCode()
        result = result * 31 + firstSessionId.hashCode()
        result = result * 31 + sessionIndex
        return result * 31 + sessionStartTimestampUs.hashCode()
    }

    override fun toString(): String =
        "SessionDetails(sessionId=$sessionId, firstSessionId=$firstSessionId, sessionIndex=$sessionIndex" +
            ", sessionStartTimestampUs=$sessionStartTimestampUs)"
}
