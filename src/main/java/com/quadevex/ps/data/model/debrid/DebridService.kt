/*
 * Holds the fixed service keys and maps each to a readable name; any unrecognized key comes back
 * unchanged, so callers always get a displayable string.
 */
package com.quadevex.ps.data.model.debrid

/**
 * Supported debrid services
 */
object DebridService {
    const val REAL_DEBRID = "realdebrid"
    const val TORBOX = "torbox"
    const val ALL_DEBRID = "alldebrid"
    const val PREMIUMIZE = "premiumize"
    
    /**
     * For example, "torbox" gives "TorBox", while an unknown "foo" returns "foo".
     */
    fun getDisplayName(serviceName: String): String {
        return when (serviceName) {
            REAL_DEBRID -> "Real-Debrid"
            TORBOX -> "TorBox"
            ALL_DEBRID -> "AllDebrid"
            PREMIUMIZE -> "Premiumize"
            else -> serviceName
        }
    }
}
