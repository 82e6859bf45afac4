package unnamed

public class CustomAudience {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CustomAudience
    }

    /**
     * hashCode is one constant, since equals treats every instance as equal.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String =
        "CustomAudience: buyer=null, activationTime=null, expirationTime=null, dailyUpdateUri=null, userBiddingSignals=null, trustedBiddingSignals=null, biddingLogicUri=null, ads=null"

    public class Builder
}
