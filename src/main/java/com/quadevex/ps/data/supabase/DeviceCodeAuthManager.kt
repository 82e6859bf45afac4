/*
 * Runs a device-code sign-in against the device_auth_codes table. generateCode makes a random code
 * and inserts it with this device's identifier and name. cleanupDeleteCurrentCode removes earlier
 * rows for one device identifier. checkCodeStatus reads a code's row and maps its status column to
 * the nested Result type, and pollStatus hands the code and this manager to PollStatusFlow inside
 * a Flow. Network failures become user-facing messages instead of thrown exceptions, and because
 * the nested Result shadows kotlin.Result inside this class, the standard type is written out in
 * full.
 */
package com.quadevex.ps.data.supabase

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.security.SecureRandom
import java.util.UUID
import unnamed.DeviceAuthCode

/**
 * Manages the device code authentication flow.
 *
 * Flow:
 * 1. Generate a 6-character alphanumeric code
 * 2. Store the code in Supabase device_auth_codes table
 * 3. Poll for status updates (pending → completed/expired)
 */
@Singleton
class DeviceCodeAuthManager @Inject constructor(
    private val supabase: SupabaseClient,
    @ApplicationContext private val context: Context,
) {

    // ––– Public API –––

    /**
     * Generate a new device code and register it with the server.
     * @return The 6-character device code if successful
     */
    suspend fun generateCode(): kotlin.Result<String> {
        return try {
            // Six picks from the 31-character CODE_CHARS alphabet give 31^6 = 887,503,681 possible
            // codes, each index drawn by SecureRandom in 0 until 31.
            val random = SecureRandom()
            val code = (1..6)
                .map { CODE_CHARS[random.nextInt(CODE_CHARS.length)] }
                .joinToString("")

            val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"

            // The row stores the UUID from deviceId() as device_identifier, which is the column
            // cleanupDeleteCurrentCode filters on later.
            supabase.from("device_auth_codes")
                .insert(
                    listOf(
                        DeviceAuthCode(
                            code = code,
                            deviceIdentifier = deviceId(),
                            deviceName = deviceName,
                        )
                    )
                )

            kotlin.Result.success(code)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to generate code", e)
            // Checks run in order and the first match wins. For example, a message containing both
            // "timeout" and "SSL" gets the timeout text, and a null message falls through to the
            // generic text.
            val msg = when {
                e.message?.contains("Unable to resolve host", ignoreCase = true) == true ||
                e.message?.contains("UnresolvedAddressException", ignoreCase = true) == true ->
                    "No internet connection. Please check your network."
                e.message?.contains("timeout", ignoreCase = true) == true ->
                    "Connection timed out. Please try again."
                e.message?.contains("SSL", ignoreCase = true) == true ||
                e.message?.contains("certificate", ignoreCase = true) == true ->
                    "Secure connection failed. Please check your network settings."
                else -> "Could not generate code. Please check your internet connection."
            }
            // The original exception is kept as the cause, so callers can still inspect it.
            kotlin.Result.failure(Exception(msg, e))
        }
    }

    /** Deletes the codes this device ([deviceId]) asked for, before it asks for a new one. */
    suspend fun cleanupDeleteCurrentCode(deviceId: String): kotlin.Result<Unit> = try {
        // Removes every row with this device_identifier, not only the newest one.
        supabase.from("device_auth_codes").delete { filter { eq("device_identifier", deviceId) } }
        kotlin.Result.success(Unit)
    } catch (e: Exception) {
        // Rethrown so that a cancelled coroutine stops instead of reporting a failed delete.
        if (e is CancellationException) throw e
        Log.e(TAG, "Failed to delete old code", e)
        kotlin.Result.failure(e)
    }

    /**
     * Poll the status of a device code.
     * @param code The 6-character code to poll
     * @return Flow of Result states: PENDING, SUCCESS, EXPIRED, ERROR
     */
    fun pollStatus(code: String): Flow<Result> = flow { PollStatusFlow(code, this@DeviceCodeAuthManager)(this) }

    /**
     * Returns a single snapshot of the code's state, with no waiting or retrying.
     */
    internal suspend fun checkCodeStatus(code: String): DeviceCodeAuthManager.Result {
        return try {
            // With no matching row, the early return yields Error("Code not found"). If several
            // rows match, only the first one returned is used.
            val authCode = supabase.from("device_auth_codes")
                .select {
                    filter {
                        // Generated codes use only upper-case letters and digits, so uppercasing
                        // here lets "ab3k9z" match "AB3K9Z".
                        eq("code", code.uppercase())
                    }
                }
                .decodeList<DeviceAuthCode>()
                .firstOrNull()
                ?: return Result.Error("Code not found")

            // Any status string other than the three handled here becomes an Error that carries
            // the raw value.
            when (authCode.status) {
                "pending" -> Result.Pending
                "completed" -> {
                    val userId = authCode.userId
                    val accessToken = authCode.accessToken
                    val refreshToken = authCode.refreshToken

                    // A completed row needs a user ID and then an access token, checked in that
                    // order. A null refresh token is accepted and passed on as an empty string.
                    if (userId.isNullOrBlank()) {
                        Result.Error("No user ID in completed response")
                    } else if (accessToken.isNullOrBlank()) {
                        Result.Error("No access token in completed response")
                    } else {
                        Result.Success(userId, accessToken, refreshToken ?: "")
                    }
                }
                "expired" -> Result.Expired
                else -> Result.Error("Unknown status: ${authCode.status}")
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e(TAG, "Error checking code status", e)
            // Uses the same first-match mapping as generateCode, plus "timed out" for timeouts and
            // connection-refused wording. Every failure here becomes Result.Error rather than an
            // exception.
            val msg = when {
                e.message?.contains("Unable to resolve host", ignoreCase = true) == true ||
                e.message?.contains("UnresolvedAddressException", ignoreCase = true) == true ->
                    "No internet connection. Please check your network."
                e.message?.contains("timeout", ignoreCase = true) == true ||
                e.message?.contains("timed out", ignoreCase = true) == true ->
                    "Connection timed out. Please try again."
                e.message?.contains("SSL", ignoreCase = true) == true ||
                e.message?.contains("certificate", ignoreCase = true) == true ->
                    "Secure connection failed. Please check your network settings."
                e.message?.contains("Connection refused", ignoreCase = true) == true ||
                e.message?.contains("ConnectException", ignoreCase = true) == true ->
                    "Could not connect to server. Please try again."
                else -> "Connection error. Please check your internet and try again."
            }
            Result.Error(msg)
        }
    }

    /**
     * Stable device ID derived from the Android ID and the package name.
     */
    fun deviceId(): String {
        // If ANDROID_ID comes back null, the literal "unknown" is used instead.
        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID,
        ) ?: "unknown"
        // Adding the package name gives different IDs for different apps on one device.
        // nameUUIDFromBytes hashes the string into a type 3 UUID, so the same input always gives
        // the same ID.
        val raw = "${androidId}_${context.packageName}"
        val uuid = UUID.nameUUIDFromBytes(raw.toByteArray())
        return uuid.toString()
    }

    // ––– Sealed result type –––

    sealed class Result {
        /**
         * Pending and Expired carry no data, so they are singleton objects. Success holds the
         * fields that checkCodeStatus has already checked.
         */
        object Pending : Result()
        data class Success(val userId: String, val accessToken: String, val refreshToken: String) : Result()
        object Expired : Result()
        data class Error(val message: String) : Result()
    }

    companion object {
        private const val TAG = "DeviceCodeAuthManager"
        private const val CODE_CHARS = "ABCDEFGHJKMNPQRSTUVWXYZ23456789" // No I, O, L, 0, 1
    }
}
