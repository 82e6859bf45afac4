/*
 * Runs device linking for an account that already has five devices and expects the lockout screen
 * instead of registration. The test seeds the backend data file with five device rows for the
 * first user. It opens the app through StartRig until the lockout screen shows, waits for all five
 * rows, then taps remove on the first one. It then checks that the app goes on to the splash,
 * shows a toast with the signed-in model name and registers this device. Finally it checks that
 * the account still lists five devices, one of them current and none of them the removed one.
 */
package com.quadevex.ps

import androidx.recyclerview.widget.RecyclerView
import com.quadevex.ps.ui.lockout.DeviceLockoutActivity
import com.quadevex.ps.ui.splash.SyncSplashActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import unnamed.DeviceLockoutAdapter

/** A sixth device is locked out; removing one there links this one and says so. */
@RunWith(StartedAsAndroidRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [StartRig.TvFeature::class])
class DeviceLockoutTest {
    /**
     * Both are held in fields so that stop() can tear them down even when the test fails partway
     * through.
     */
    private var rig: StartRig? = null
    private var data: File? = null

    @After fun stop() {
        rig?.stop()
        data?.let(::clearStandInData)
    }

    @Test
    fun sixthDeviceIsLockedOutAndRemovingOneThereLinksThisOneAndGoesOnToTheSplash() {
        // The person's account already has five devices linked.
        lateinit var userId: String
        data = standInData("supabase" to { supabase ->
            userId = supabase.getJSONArray("users").getJSONObject(0).getString("id")
            val rows = supabase.getJSONObject("tables").getJSONObject("user_devices").getJSONArray("rows")
            // Five rows, device-1 to device-5, all owned by the seeded user, so the account is
            // already at five before this device links.
            for (n in 1..5) rows.put(
                JSONObject().put("id", "device-$n").put("user_id", userId).put("device_identifier", "other-device-$n")
                    .put("device_name", "Room $n").put("is_active", true).put("last_active", "2024-0$n-01T00:00:00Z")
                    .put("created_at", "2024-01-01T00:00:00Z"),
            )
        })
        val rig = StartRig(tv = false).also { rig = it }
        val lockout = rig.linkThisDevice(until = { it is DeviceLockoutActivity })
        assertTrue(lockout is DeviceLockoutActivity)
        assertTrue(!rig.app.deviceManager.isRegistered())
        val list = lockout.findViewById<RecyclerView>(R.id.device_list)
        // The list fills asynchronously; waiting for childCount > 0 as well makes sure
        // getChildAt(0) below returns a real row.
        rig.await { list.adapter?.itemCount == 5 && list.childCount > 0 }

        val row = list.getChildAt(0)
        // Reads the device behind the tapped row from the adapter, so the last check can confirm
        // that exact id is gone.
        val removed = (list.adapter as DeviceLockoutAdapter).currentList[list.getChildAdapterPosition(row)]
        rig.tap(row.findViewById(R.id.remove_button))
        assertTrue(rig.follow(until = { it is SyncSplashActivity }) is SyncSplashActivity)
        assertEquals("Signed in as ${rig.app.deviceManager.deviceModelName}", ShadowToast.getTextOfLatestToast())
        assertTrue(rig.app.deviceManager.isRegistered())
        val devices = runBlocking { rig.app.deviceManager.fetchDevices(userId) }
        // Five again: one removed and this device added, 5 - 1 + 1 = 5.
        assertEquals(5, devices.size)
        assertEquals(1, devices.count { it.isCurrentDevice })
        assertTrue(devices.none { it.id == removed.id })
    }
}
