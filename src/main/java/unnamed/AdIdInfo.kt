/*
 * Holds an advertising id and its limit-ad-tracking flag, with a readable toString.
 */
package unnamed

/** advertising id info */
data class AdIdInfo(
    val adId: String,
    val limitAdTracking: Boolean
) {
    override fun toString() = "AdId: adId=$adId, " +
        "isLimitAdTrackingEnabled=$limitAdTracking"
}
