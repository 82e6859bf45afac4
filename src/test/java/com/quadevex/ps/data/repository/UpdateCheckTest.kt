/*
 * Runs UpdateManager's update check against the stub server, which NetworkModule's client reaches
 * once StubRedirectInterceptor's system property holds the server base. Each test reads the
 * check's result and then manager.stateFlow, which must already show the matching state when
 * runUpdateCheck returns. setUp sets the property and tearDown clears it, so requests from other
 * tests are not redirected.
 */
package com.quadevex.ps.data.repository

import com.quadevex.ps.StartedAsAndroidRunner
import com.google.gson.Gson
import com.quadevex.ps.data.model.UpdateCheckResult
import com.quadevex.ps.data.update.PlayStoreUpdateCheckerImpl
import com.quadevex.ps.data.update.UpdateManager
import com.quadevex.ps.data.update.UpdateState
import com.quadevex.ps.di.NetworkModule
import com.quadevex.ps.di.StubRedirectInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StubServer

/** The update check reads version.json from the releases host and sets the update state. */
@RunWith(StartedAsAndroidRunner::class)
class UpdateCheckTest {
    private val stub = StubServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * UpdateRepository reads this store, and a test switches the update channel by setting
     * devUpdatesEnabled here before the check.
     */
    private val preferences = PreferencesRepository(context)
    private val manager = UpdateManager(
        context,
        UpdateRepository(NetworkModule.provideOkHttpClient(context), Gson(), preferences),
        PlayStoreUpdateCheckerImpl(context),
    )

    @Before fun setUp() {
        System.setProperty(StubRedirectInterceptor.PROPERTY, stub.start())
    }

    @After fun tearDown() {
        System.clearProperty(StubRedirectInterceptor.PROPERTY)
        stub.stop()
    }

    @Test
    fun sideloadChannelOffersNewerVersion() = runBlocking {
        // If the check gives any other result, the cast throws ClassCastException and the test
        // fails.
        val result = manager.runUpdateCheck() as UpdateCheckResult.UpdateAvailable
        assertEquals("1.2.0", result.updateInfo.version)
        assertEquals(UpdateState.UpdateAvailable(result.updateInfo), manager.stateFlow.value)
    }

    @Test
    fun devChannelAboveMinVersionForcesUpdate() = runBlocking {
        // Enabling dev updates before the check makes it offer the pre-release version instead of
        // the sideload one.
        preferences.devUpdatesEnabled = true
        val result = manager.runUpdateCheck() as UpdateCheckResult.UpdateAvailable
        assertEquals("1.3.0-beta1", result.updateInfo.version)
        assertTrue(result.isForced)
        // A forced result must appear in the state as ForceUpdateRequired, not as UpdateAvailable.
        assertTrue(manager.stateFlow.value is UpdateState.ForceUpdateRequired)
    }
}
