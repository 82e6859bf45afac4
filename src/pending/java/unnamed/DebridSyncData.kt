/*
 * Groups optional sync data for five debrid services. Each one stays null unless it is supplied.
 */
package unnamed

@ClassProvider
data class DebridSyncData(
    val premiumize: PremiumizeSyncData? = null,
    val realDebrid: RealDebridSyncData? = null,
    val allDebrid: AllDebridSyncData? = null,
    val torBox: TorBoxSyncData? = null,
    val easyDebrid: EasyDebridSyncData? = null
)
