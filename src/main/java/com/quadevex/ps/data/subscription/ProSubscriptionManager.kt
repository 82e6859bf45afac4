/*
 * Tracks a signed-in user's pro subscription or trial: it reads the user's row from the Supabase
 * "user_subscriptions" table, turns it into a SubscriptionState published through a StateFlow, and
 * caches the status, expiry and check times in private SharedPreferences. fetchSubscription runs
 * updateState, then saveSubscription, then records the verification time. If a fetch fails, the
 * state drops to NotSubscribed only once the last successful verification is 72 hours old or more.
 * startTrial fetches first and refuses when a row exists, then inserts a trial row that expires 14
 * days later. The state stays Inactive until a fetch or a trial sets it.
 */
package com.quadevex.ps.data.subscription

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import com.quadevex.ps.data.supabase.DeviceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.github.jan.supabase.postgrest.Postgrest
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Singleton
class ProSubscriptionManager @Inject constructor(
    @ApplicationContext context: Context,
    private val postgrest: Postgrest,
    private val deviceManager: DeviceManager
) {
    companion object {
        /**
         * Used for the trial expiry computed in startTrial and as the day count first published
         * when a trial starts.
         */
        const val TRIAL_DURATION_DAYS = 14L
        /** Milliseconds in 72 hours. A verification younger than this counts as fresh. */
        private const val STALENESS_THRESHOLD_MS = 72L * 60 * 60 * 1000
        private const val KEY_SUBSCRIPTION_STATUS = "subscription_status"
        private const val KEY_TRIAL_EXPIRES_AT = "trial_expires_at"
        private const val KEY_SUBSCRIPTION_EXPIRES_AT = "subscription_expires_at"
        private const val KEY_LAST_CHECK = "last_check"
        private const val KEY_LAST_VERIFIED_AT = "last_verified_at"
        private const val TAG = "ProSubscriptionManager"
    }

    /**
     * Preferences file shared by every method here; the keys above are its only entries.
     */
    internal val prefs: SharedPreferences = context.getSharedPreferences("pro_subscription_prefs", Context.MODE_PRIVATE)

    /**
     * Inactive is only the initial value of the flow; none of the methods here assigns it.
     */
    sealed class SubscriptionState {
        object NotSubscribed : SubscriptionState()
        data class InTrial(val daysRemaining: Int) : SubscriptionState()
        data class Active(val productId: String, val expiresAt: Long?) : SubscriptionState()
        object Inactive : SubscriptionState()
    }

    private val _state = MutableStateFlow<SubscriptionState>(SubscriptionState.Inactive)
    val state: StateFlow<SubscriptionState> = _state.asStateFlow()

    /**
     * Field names map to the table's snake_case columns; expiresAt and createdAt stay as ISO-8601
     * strings and are parsed with Instant.parse where needed.
     */
    @Serializable
    data class UserSubscription(
        @SerialName("id") val id: String? = null,
        @SerialName("user_id") val userId: String,
        @SerialName("product_id") val productId: String,
        @SerialName("purchase_token") val purchaseToken: String? = null,
        @SerialName("order_id") val orderId: String? = null,
        @SerialName("status") val status: String = "active",
        @SerialName("is_trial") val isTrial: Boolean = false,
        @SerialName("expires_at") val expiresAt: String? = null,
        @SerialName("created_at") val createdAt: String? = null,
    ) {
        /** Trial constructor for startTrial() */
        constructor(
            userId: String,
            expiresAt: String
        ) : this(
            userId = userId,
            productId = "quadevex_pro_trial",
            purchaseToken = null,
            orderId = null,
            status = "trial",
            isTrial = true,
            expiresAt = expiresAt
        )
    }

    /**
     * Mirrors a row into preferences: the status and expiry are kept only while the row is
     * unexpired; a null or expired row clears them.
     */
    private fun saveSubscription(sub: UserSubscription?) {
        prefs.edit {
            if (sub != null) {
                // A missing or unparsable expiry counts as not expired, so such rows keep their
                // cached status.
                val expired = sub.expiresAt?.let {
                    try {
                        Instant.now().isAfter(Instant.parse(it))
                    } catch (_: Exception) {
                        false
                    }
                } ?: false

                if (!expired) {
                    putString(KEY_SUBSCRIPTION_STATUS, sub.status)
                    val expiresAt = sub.expiresAt
                    if (expiresAt != null) {
                        try {
                            val expiresAtMs = Instant.parse(expiresAt).toEpochMilli()
                            // The same epoch-millis value goes under both expiry keys whether the
                            // row is a trial or paid.
                            putLong(KEY_TRIAL_EXPIRES_AT, expiresAtMs)
                            putLong(KEY_SUBSCRIPTION_EXPIRES_AT, expiresAtMs)
                        } catch (_: Exception) {
                            remove(KEY_TRIAL_EXPIRES_AT)
                            remove(KEY_SUBSCRIPTION_EXPIRES_AT)
                        }
                    } else {
                        remove(KEY_TRIAL_EXPIRES_AT)
                        remove(KEY_SUBSCRIPTION_EXPIRES_AT)
                    }
                } else {
                    remove(KEY_SUBSCRIPTION_STATUS)
                    remove(KEY_TRIAL_EXPIRES_AT)
                    remove(KEY_SUBSCRIPTION_EXPIRES_AT)
                }
            } else {
                remove(KEY_SUBSCRIPTION_STATUS)
                remove(KEY_TRIAL_EXPIRES_AT)
                remove(KEY_SUBSCRIPTION_EXPIRES_AT)
            }
            // Stamped on every save, including saves that only cleared the entries.
            putLong(KEY_LAST_CHECK, System.currentTimeMillis())
        }
    }

    /**
     * Returns null when no user is known, no row exists, or the query throws; callers cannot tell
     * these cases apart from the return value.
     */
    suspend fun fetchSubscription(): UserSubscription? {
        val userId = deviceManager.getUserId()
        if (userId == null) {
            _state.value = SubscriptionState.NotSubscribed
            return null
        }

        return try {
            // When several rows match, only the first one decoded is used.
            val sub = postgrest["user_subscriptions"]
                .select { filter { eq("user_id", userId) } }
                .decodeList<UserSubscription>()
                .firstOrNull()

            updateState(sub)
            saveSubscription(sub)
            val now = System.currentTimeMillis()
            // Recorded after any successful query, including one that found no row, since that
            // answer also counts as verified.
            prefs.edit { putLong(KEY_LAST_VERIFIED_AT, now) }
            sub
        } catch (e: Exception) {
            Log.e(TAG, "Failed to fetch subscription", e)
            // Keeps the previous state through short outages: a query failing 50 hours after the
            // last success leaves the state as it was, while one failing at 80 hours resets it.
            if (!isVerificationFresh()) {
                _state.value = SubscriptionState.NotSubscribed
            }
            null
        }
    }

    /**
     * Fresh means the last successful query was less than 72 hours ago; a stored 0 means no query
     * has ever succeeded.
     */
    fun isVerificationFresh(): Boolean {
        val lastVerifiedAt = prefs.getLong(KEY_LAST_VERIFIED_AT, 0L)
        if (lastVerifiedAt == 0L) {
            return false
        }
        val now = System.currentTimeMillis()
        val elapsedMs = now - lastVerifiedAt
        val fresh = elapsedMs < STALENESS_THRESHOLD_MS
        if (!fresh) {
            val elapsedHours = elapsedMs / 3_600_000
        }
        return fresh
    }

    suspend fun startTrial(): Boolean {
        val userId = deviceManager.getUserId()
        if (userId == null) {
            Log.e(TAG, "No user logged in, cannot start trial")
            return false
        }

        // A failed fetch also returns null, so a trial insert is attempted even when the existing
        // row could not be checked.
        val existing = fetchSubscription()
        if (existing != null) {
            Log.w(TAG, "User already has a subscription: ${existing.productId}")
            return false
        }

        return try {
            // Instant.toString gives an ISO-8601 UTC string, the same form Instant.parse reads
            // back in updateState and saveSubscription.
            val expiresAt = Instant.now().plus(TRIAL_DURATION_DAYS, ChronoUnit.DAYS).toString()
            val trialSub = UserSubscription(
                userId = userId,
                expiresAt = expiresAt
            )

            postgrest["user_subscriptions"].insert(listOf(trialSub))
            // Set directly to the full 14 days rather than derived through updateState.
            _state.value = SubscriptionState.InTrial(TRIAL_DURATION_DAYS.toInt())
            saveSubscription(trialSub)
            true
        } catch (e: Exception) {
            Log.e(TAG, "Failed to start trial", e)
            false
        }
    }

    /**
     * An expired row maps to NotSubscribed before any check of its trial flag or status.
     */
    private fun updateState(sub: UserSubscription?) {
        if (sub == null) {
            _state.value = SubscriptionState.NotSubscribed
            return
        }

        val expired = sub.expiresAt?.let {
            try {
                Instant.now().isAfter(Instant.parse(it))
            } catch (_: Exception) {
                false
            }
        } ?: false

        if (expired) {
            _state.value = SubscriptionState.NotSubscribed
            return
        }

        _state.value = when {
            // Days remaining are whole days, rounded down: an expiry 13 days and 23 hours away
            // gives 13, and a missing or unparsable expiry gives 0.
            sub.isTrial || sub.status == "trial" -> {
                val daysRemaining = sub.expiresAt?.let {
                    try {
                        val expires = Instant.parse(it)
                        val now = Instant.now()
                        if (now.isAfter(expires)) 0
                        else ChronoUnit.DAYS.between(now, expires).toInt().coerceAtLeast(0)
                    } catch (_: Exception) {
                        0
                    }
                } ?: 0
                SubscriptionState.InTrial(daysRemaining)
            }
            // Active carries the expiry as epoch millis, or null when it is missing or unparsable;
            // any other status gives NotSubscribed.
            sub.status == "active" || sub.status == "trial" -> {
                val expiresAt = sub.expiresAt?.let {
                    try {
                        Instant.parse(it).toEpochMilli()
                    } catch (_: Exception) {
                        null
                    }
                }
                SubscriptionState.Active(sub.productId, expiresAt)
            }
            else -> SubscriptionState.NotSubscribed
        }
    }
}
