/*
 * Lists the supported debrid services, each with a display name, a short badge prefix and a
 * service id.
 */
package com.quadevex.ps.data.model

/**
 * Debrid service providers supported by the app.
 */
enum class DebridProvider(
    val displayName: String,
    val badgePrefix: String,
    val serviceId: String
) {
    /**
     * Arguments are in the order displayName, badgePrefix, serviceId, so NotCached shows "PM+"
     * here.
     */
    PREMIUMIZE("Premiumize", "PM", "premiumize"),
    REAL_DEBRID("Real-Debrid", "RD", "realdebrid"),
    ALL_DEBRID("AllDebrid", "AD", "alldebrid"),
    TORBOX("TorBox", "TB", "torbox"),
    EASY_DEBRID("EasyDebrid", "ED", "easydebrid")
}
