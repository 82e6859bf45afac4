/*
 * Links this app install to a user's account through rows in the Supabase "user_devices" table and
 * keeps that user's auth session restorable. registerDevice imports the given tokens, reuses an
 * active row matching this install's identifier or inserts one unless five are active, then
 * records the registration in shared preferences. The registered flag and the last fetched device
 * list are published as state flows. Construction reads the saved flag, launches a session restore
 * and starts collecting auth status changes on the application scope. restoreSession is gated by
 * the flag and by circuitBreakerTripped, which markOnline clears.
 */
package com.quadevex.ps.data.supabase

import android.content.Context
import android.os.Build
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.quadevex.ps.di.ApplicationScope
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.user.UserSession
import io.github.jan.supabase.postgrest.from
import unnamed.DeviceLinkState
import unnamed.UserDevice
import unnamed.UserDeviceEntity

@Singleton
class DeviceManager @Inject constructor(
    private val supabase: SupabaseClient,
    @ApplicationContext private val context: Context,
    @ApplicationScope private val appScope: CoroutineScope,
) {
    /**
     * Mirrors the "device_registered" preference; saveRegistration and clearRegistration always
     * change both together.
     */
    internal val isRegisteredState = MutableStateFlow(false)
    val isRegisteredFlow: StateFlow<Boolean> = isRegisteredState

    /**
     * Set by fetchDevices on success and when a device limit is reported; a failed fetch leaves
     * the previous list here.
     */
    private val devicesState = MutableStateFlow<List<UserDevice>>(emptyList())
    val devicesFlow: StateFlow<List<UserDevice>> = devicesState

    /**
     * Public and mutable; within this class only markOnline writes these, and only restoreSession
     * reads circuitBreakerTripped.
     */
    var restoreAttempts = 0
    var circuitBreakerTripped = false

    private val prefs by lazy {
        context.getSharedPreferences("quadevex_supabase", Context.MODE_PRIVATE)
    }

    /**
     * Lives in a separate preferences file, so clearRegistration leaves it in place; lookups match
     * it against the device_identifier column.
     */
    private val deviceName by lazy {
        val cache = context.getSharedPreferences("quadevex_cache", Context.MODE_PRIVATE)
        // Kept once made, so this device keeps its identifier across launches.
        cache.getString("provider_id", null)
            ?: java.util.UUID.randomUUID().toString().also { cache.edit().putString("provider_id", it).apply() }
    }

    /**
     * Only a display label; two phones of one model share it, which is why rows are matched by
     * deviceName instead.
     */
    val deviceModelName = "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * The flag is read before the restore is launched, because restoreSession returns false at
     * once while it is false.
     */
    init {
        isRegisteredState.value = prefs.getBoolean("device_registered", false)
        appScope.launch { restoreSession() }
        // Counts failed session refreshes; five in a row trip the circuit breaker.
        appScope.launch { supabase.auth.sessionStatus.collect(AuthStateCollector(this@DeviceManager)) }
    }

    fun isRegistered() = isRegisteredState.value

    /**
     * Null before the first successful link and after clearRegistration.
     */
    fun getUserId(): String? = prefs.getString("user_id", null)

    fun getCurrentUserId(): String? = supabase.auth.currentSessionOrNull()?.accessToken

    /** The client whose session this class keeps (the startup splash refreshes it). */
    val supabaseClient: SupabaseClient get() = supabase

    /** The access token of the session saved on this device, or null. */
    suspend fun getStoredAccessToken(): String? =
        try { supabase.auth.sessionManager.loadSession()?.accessToken } catch (e: Exception) { null }

    /** The app is online again: session restores may run again. */
    fun markOnline() {
        restoreAttempts = 0
        circuitBreakerTripped = false
    }

    /** True while this device keeps a linked user's data. */
    fun hasLocalUserData(): Boolean = getUserId() != null

    /** Drops the saved session and this device's registration. */
    suspend fun clearTokens() {
        // The server ends this device's session first; the local copy goes even when it cannot.
        SignOutBlock(this)(appScope)
        supabase.auth.clearSession()
        // The restore this launches returns false right away, since the flag has just been
        // cleared.
        clearRegistration()
    }

    /**
     * Returns Linked after a new insert, Idle when an active row for this identifier exists,
     * DeviceLimitExceeded at five or more active rows or on a row-level security error, and Error
     * for any other exception.
     */
    suspend fun registerDevice(userId: String, accessToken: String, refreshToken: String): DeviceLinkState {
        return try {
            // expiresIn is in seconds, so the imported session counts as expiring one hour after
            // import; no real expiry is passed in.
            val session = UserSession(
                accessToken = accessToken,
                refreshToken = refreshToken,
                expiresIn = 3600,
                tokenType = "bearer",
                user = null,
            )
            supabase.auth.importSession(session, autoRefresh = true)

            // A failed refresh is not fatal: the imported tokens are kept
            try {
                // On success the session holds newly issued tokens in place of the ones passed in.
                supabase.auth.refreshCurrentSession()
            } catch (e: Exception) {
                Log.w("DeviceManager", "Failed to refresh for device-specific tokens, using original", e)
            }

            // findDeviceByName also returns null on a query error, so a failed lookup falls
            // through to the limit check and insert.
            val existingId = findDeviceByName(userId)?.id
            if (existingId != null) {
                updateLastActive(existingId)
                saveRegistration(userId)
                // Idle: this device was linked before; callers treat it as Linked.
                return DeviceLinkState.Idle
            }

            // A failed fetch returns an empty list here, which lets the insert go ahead.
            val currentDevices = fetchDevices(userId)
            // At most five active devices per user. This runs only after the lookup above, so a
            // device already in the list re-links as Idle even when five are active.
            if (currentDevices.size >= 5) {
                // Example: with four active rows the insert makes five, and the next new device
                // then stops here.
                Log.w("DeviceManager", "Device limit exceeded: ${currentDevices.size}/5")
                devicesState.value = currentDevices
                return DeviceLinkState.DeviceLimitExceeded(currentDevices)
            }

            // lastActiveAt is the current time as an ISO-8601 string from Instant.toString.
            supabase.from("user_devices").insert(
                listOf(
                    UserDeviceEntity(
                        userId = userId,
                        deviceIdentifier = deviceName,
                        deviceName = deviceModelName,
                        lastActiveAt = Instant.now().toString(),
                    )
                )
            )
            // Saved only after the insert succeeds; any exception above leaves the preferences
            // unchanged.
            saveRegistration(userId)
            DeviceLinkState.Linked
        } catch (e: Exception) {
            Log.e("DeviceManager", "Device registration failed", e)
            val message = e.message
            // Matched case-insensitively; a null message becomes the generic Error text.
            if (message == null || !message.contains("row-level security", ignoreCase = true)) {
                return DeviceLinkState.Error(e.message ?: "Registration failed")
            }
            // A row-level security rejection is reported as the device limit being reached
            val devices = fetchDevices(userId)
            // The refetched list is published so the caller can show which devices block this one;
            // if it fails, the list is empty.
            devicesState.value = devices
            DeviceLinkState.DeviceLimitExceeded(devices)
        }
    }

    /**
     * The flag changes at once in memory; apply writes the preferences in the background.
     */
    fun saveRegistration(userId: String) {
        isRegisteredState.value = true
        prefs.edit().putBoolean("device_registered", true).putString("user_id", userId).apply()
    }

    fun clearRegistration() {
        isRegisteredState.value = false
        prefs.edit().remove("device_registered").remove("user_id").apply()
        appScope.launch { restoreSession() }
    }

    /**
     * Returns the first matching active row, or null when none matches or the query throws.
     */
    suspend fun findDeviceByName(userId: String): UserDeviceEntity? {
        return try {
            val results = supabase.from("user_devices").select {
                filter {
                    eq("user_id", userId)
                    eq("device_identifier", deviceName)
                    eq("is_active", true)
                }
            }.decodeList<UserDeviceEntity>()
            results.firstOrNull()
        } catch (e: Exception) {
            Log.e("DeviceManager", "Error checking existing device", e)
            null
        }
    }

    /**
     * True only when a stored session was loaded and a current session exists afterwards; any
     * exception gives false.
     */
    suspend fun restoreSession(): Boolean {
        // Once the circuit breaker is tripped, every restore is skipped until markOnline.
        if (!isRegistered()) return false
        if (circuitBreakerTripped) {
            Log.w("DeviceManager", "Circuit breaker is tripped, skipping session restore")
            return false
        }
        return try {
            val restored = supabase.auth.loadFromStorage(true)
            if (restored) {
                supabase.auth.startAutoRefreshForCurrentSession()
                supabase.auth.currentSessionOrNull() != null
            } else false
        } catch (e: Exception) {
            Log.e("DeviceManager", "Failed to restore session", e)
            false
        }
    }

    /**
     * The same insert as registerDevice but with no token import, existing-row lookup or limit
     * check, and every failure becomes Error.
     */
    suspend fun insertDevice(userId: String): DeviceLinkState {
        return try {
            val device = UserDeviceEntity(
                userId = userId,
                deviceIdentifier = deviceName,
                deviceName = deviceModelName,
                lastActiveAt = Instant.now().toString(),
            )
            supabase.from("user_devices").insert(listOf(device))
            saveRegistration(userId)
            DeviceLinkState.Linked
        } catch (e: Exception) {
            Log.e("DeviceManager", "Device registration failed", e)
            DeviceLinkState.Error(e.message ?: "Registration failed")
        }
    }

    /**
     * Failures are only logged; the caller gets no signal.
     */
    suspend fun updateLastActive(deviceId: String) {
        try {
            supabase.from("user_devices").update(mapOf("last_active" to Instant.now().toString())) {
                filter { eq("id", deviceId) }
            }
        } catch (e: Exception) {
            Log.e("DeviceManager", "Failed to update last_active", e)
        }
    }

    /**
     * The current-device check uses the cached list, and registration is cleared before the
     * delete, so a failed delete still leaves this device unregistered and returns false.
     */
    suspend fun deleteDevice(deviceId: String): Boolean {
        return try {
            val isCurrentActive = devicesState.value.firstOrNull { it.id == deviceId }?.isCurrentDevice == true

            if (isCurrentActive) {
                clearRegistration()
            }

            supabase.from("user_devices").delete {
                filter { eq("id", deviceId) }
            }

            // When the deleted row was this device, user_id is already gone, so no refetch happens
            // and devicesFlow keeps the earlier list.
            getUserId()?.let { fetchDevices(it) }
            true
        } catch (e: Exception) {
            Log.e("DeviceManager", "Failed to delete device", e)
            false
        }
    }

    suspend fun fetchDevices(userId: String): List<UserDevice> {
        return try {
            val entities = supabase.from("user_devices").select {
                filter {
                    eq("user_id", userId)
                    eq("is_active", true)
                }
            }.decodeList<UserDeviceEntity>()

            // A null id becomes an empty string, and a missing or unparsable timestamp becomes 0
            // epoch milliseconds.
            val devices = entities.map { entity ->
                UserDevice(
                    id = entity.id ?: "",
                    deviceName = entity.deviceName,
                    deviceIdentifier = entity.deviceIdentifier,
                    lastActiveAt = entity.lastActiveAt?.let {
                        try { Instant.parse(it).toEpochMilli() } catch (e: Exception) { 0L }
                    } ?: 0L,
                    isCurrentDevice = entity.deviceIdentifier == deviceName.toString(),
                )
            }
            // Only reached on success; the error path returns an empty list without touching the
            // flow.
            devicesState.value = devices
            devices
        } catch (e: Exception) {
            Log.e("DeviceManager", "Failed to fetch user devices", e)
            emptyList()
        }
    }
}
