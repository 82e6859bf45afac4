/*
 * Gson maps a TorBox user JSON object into this class, and two computed properties read the
 * integer plan code to give a display name and a premium flag; only id, email and plan are
 * declared non-null.
 */
package com.quadevex.ps.data.remote.model.torbox

import com.google.gson.annotations.SerializedName

/**
 * Plan types: 0=free, 1=essential, 2=pro, 3=standard
 */
data class TorBoxUserData(
    @SerializedName("id") val id: Int,
    @SerializedName("email") val email: String,
    @SerializedName("plan") val plan: Int,
    @SerializedName("expiration") val expiration: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("total_downloaded") val totalDownloaded: Long?,
    @SerializedName("customer") val customer: String?,
    @SerializedName("is_subscribed") val isSubscribed: Boolean?,
    @SerializedName("premium_expires_at") val premiumExpiresAt: String?,
    @SerializedName("cooldown_until") val cooldownUntil: String?,
    @SerializedName("auth_id") val authId: String?,
    @SerializedName("user_referral") val userReferral: String?,
    @SerializedName("base_email") val baseEmail: String?
) {
    /**
     * Codes outside 0 to 3 yield "Unknown" rather than failing.
     */
    val planName: String get() = when (plan) {
        0 -> "Free"
        1 -> "Essential"
        2 -> "Pro"
        3 -> "Standard"
        else -> "Unknown"
    }

    /**
     * Any positive code counts as premium, so an unlisted code like 7 is premium while planName is
     * "Unknown".
     */
    val isPremium: Boolean get() = plan > 0
}
