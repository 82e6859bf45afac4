/*
 * Drives the device-link, lockout and device-management view models, and DeviceManager directly,
 * against AccountsStand's stub server and Supabase client. Work the view models start on Main only
 * moves forward while stand.await idles the main looper. Each read of a view model value therefore
 * waits in await first, which fails after 15 seconds. linkNewDevice clears the app's shared
 * preferences before each link, so every call adds another device for the account. A new stand is
 * made before each test and stopped after it.
 */
package com.quadevex.ps.data.supabase

import com.quadevex.ps.StartedAsAndroidRunner
import io.github.jan.supabase.auth.auth
import com.quadevex.ps.ui.auth.DeviceLinkViewModel
import com.quadevex.ps.ui.lockout.DeviceLockoutViewModel
import com.quadevex.ps.ui.lockout.loadDevices
import com.quadevex.ps.ui.settings.DeviceManagementViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DeviceLinkState
import unnamed.UserDevice
import unnamed.removeDeviceRequest

/** Linking this device by code, the five-device limit and its lockout, and device management. */
@RunWith(StartedAsAndroidRunner::class)
class DeviceLinkTest {
    private lateinit var stand: AccountsStand

    @Before fun start() { stand = AccountsStand() }
    @After fun stop() = stand.stop()

    @Test
    fun codeShownApprovedElsewhereThenDeviceRegistered() {
        val deviceManager = DeviceManager(stand.supabase, stand.context, stand.scope)
        // The view model gets the code flow from DeviceCodeAuthManager and registers through the
        // same deviceManager that the test checks.
        val vm = DeviceLinkViewModel(DeviceCodeAuthManager(stand.supabase, stand.context), deviceManager)
        vm.requestNewCode()
        // requestNewCode works asynchronously, so the code is only read after await sees it set.
        stand.await { vm.code.value != null }
        val code = vm.code.value!!
        assertEquals("https://www.devicelink.example/link?code=$code", vm.verificationUrl.value)

        // Approving on the server stands for the user confirming the code elsewhere. The view
        // model's polling then has to reach Success.
        assertTrue(stand.server.approveDeviceCode(code))
        stand.await { vm.authState.value is DeviceCodeAuthManager.Result.Success }
        val ok = vm.authState.value as DeviceCodeAuthManager.Result.Success
        // assertSame works because Linked is a single object.
        assertSame(DeviceLinkState.Linked, runBlocking { deviceManager.registerDevice(ok.userId, ok.accessToken, ok.refreshToken) })
        assertTrue(deviceManager.isRegistered())
        // Exactly one device is listed, and it is marked as the current one.
        assertEquals(listOf(true), runBlocking { deviceManager.fetchDevices(ok.userId) }.map { it.isCurrentDevice })
    }

    @Test
    fun sixthDeviceIsLockedOutUntilOneIsRemoved() {
        repeat(5) { assertSame(DeviceLinkState.Linked, stand.linkNewDevice().second) }
        val (sixth, state, userId) = stand.linkNewDevice()
        // The sixth link gets DeviceLimitExceeded with the five existing devices and leaves this
        // device unregistered.
        assertEquals(5, (state as DeviceLinkState.DeviceLimitExceeded).currentDevices.size)
        assertTrue(!sixth.isRegistered())

        // The lockout screen: remove one device, and this one is registered in its place.
        val lockout = DeviceLockoutViewModel(sixth)
        // loadDevices is a top-level function that fills the view model's devices.
        runBlocking { loadDevices(lockout, userId) }
        assertEquals(5, lockout.devices.value!!.size)
        // Removing the first listed device frees a slot. signOutStatus then reports Linked, and
        // this device counts as registered.
        runBlocking { removeDeviceRequest(lockout, state.currentDevices.first() as UserDevice) }
        assertSame(DeviceLinkState.Linked, lockout.signOutStatus.value)
        assertTrue(sixth.isRegistered())
    }

    @Test
    fun signingOutEndsThisDevicesSessionOnTheServer() {
        val (device) = stand.linkNewDevice()
        // The refresh token is read before signing out, because clearTokens drops the local
        // session.
        val refreshToken = device.supabaseClient.auth.currentSessionOrNull()!!.refreshToken
        runBlocking { device.clearTokens() }
        assertTrue(!device.isRegistered())
        // Refreshing with the old token must fail, which shows the session ended on the server and
        // was not only cleared locally.
        assertTrue(runCatching { runBlocking { device.supabaseClient.auth.refreshSession(refreshToken) } }.isFailure)
    }

    @Test
    fun deviceManagementListsThisDeviceFirstAndRemovesAnother() {
        stand.linkNewDevice()
        // Two devices are linked. The second, current one manages the list and removes the first.
        val (current) = stand.linkNewDevice()
        val vm = DeviceManagementViewModel(current)
        vm.loadDevices()
        stand.await { vm.devices.value?.size == 2 }
        // The current device is expected first in the list.
        val (mine, other) = vm.devices.value!!
        assertTrue(mine.isCurrentDevice)

        vm.removeDevice(other)
        stand.await { vm.removalSucceeded.value == true }
        // The list is reloaded after removal, and await waits for the size to drop to one because
        // the reload is asynchronous.
        vm.loadDevices()
        stand.await { vm.devices.value?.size == 1 }
        assertEquals(mine.id, vm.devices.value!!.single().id)
    }
}
