/*
 * Checks FeatureGateManager's decision for Feature.PLAYBACK against an AccountsStand backend.
 * gate() links a new device and builds the subscription manager and app config on the stand's
 * Postgrest client. It fetches both once, as app start does, and returns a gate over them. The
 * first test presses the block dialog's positive button to start a trial and waits for the InTrial
 * state. The second builds another gate over a fresh ProSubscriptionManager and writes the stored
 * subscription preferences directly, so that stored status alone decides.
 */
package com.quadevex.ps.data.auth

import com.quadevex.ps.StartedAsAndroidRunner
import android.content.Context
import android.content.DialogInterface
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.data.repository.AppConfigRepository
import com.quadevex.ps.data.subscription.ProSubscriptionManager
import com.quadevex.ps.data.supabase.AccountsStand
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.runIfFeatureEnabled

/** The Pro gate at PLAYBACK: closed to an unpaid user, open once the 14-day trial is started. */
@RunWith(StartedAsAndroidRunner::class)
class FeatureGateTest {
    private lateinit var stand: AccountsStand

    /**
     * A new stand for each test, stopped afterwards, so no subscription row carries over between
     * tests.
     */
    @Before fun start() { stand = AccountsStand() }
    @After fun stop() = stand.stop()

    private fun gate(): FeatureGateManager {
        val deviceManager = stand.linkNewDevice().first
        val pro = ProSubscriptionManager(stand.context, stand.supabase.postgrest, deviceManager)
        val config = AppConfigRepository(stand.context, stand.supabase.postgrest)
        // As the app starts: the pro config and the subscription are fetched.
        runBlocking { config.refreshIfStale(); pro.fetchSubscription() }
        return FeatureGateManager(GoogleAuthManager(stand.context), deviceManager, pro, config)
    }

    @Test
    fun unpaidUserIsBlockedAtPlaybackUntilTheTrialStarts() {
        val gate = gate()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var played = 0
        // The block only counts runs; zero means the gate withheld it, and the dialog read next is
        // what it showed instead.
        runIfFeatureEnabled(activity, gate, Feature.PLAYBACK, activity.lifecycleScope) { played++ }
        assertEquals(0, played)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The trial state arrives asynchronously after the button press, hence the await before
        // checking the gate again.
        stand.await { gate.proSubscriptionManager.state.value is ProSubscriptionManager.SubscriptionState.InTrial }
        runIfFeatureEnabled(activity, gate, Feature.PLAYBACK, activity.lifecycleScope) { played++ }
        assertEquals(1, played)

        // The trial is stored for 14 days, and a second one is refused.
        val row = runBlocking { gate.proSubscriptionManager.fetchSubscription() }!!
        assertEquals("trial", row.status)
        // Hours divided by 24.0 gives fractional days; the 0.1-day tolerance, 2.4 hours, absorbs
        // the time between the trial's start and this check.
        val days = java.time.Duration.between(java.time.Instant.now(), java.time.Instant.parse(row.expiresAt)).toHours() / 24.0
        assertEquals(14.0, days, 0.1)
        // A second startTrial on the same account must return false.
        assertFalse(runBlocking { gate.proSubscriptionManager.startTrial() })
    }

    @Test
    fun storedTrialOpensOnlyWhileVerifiedWithin72HoursAndUnexpired() {
        val gate = gate()
        // A new process: no live state yet, so the stored status decides.
        val pro = ProSubscriptionManager(stand.context, stand.supabase.postgrest, gate.deviceManager)
        val cold = FeatureGateManager(gate.googleAuthManager, gate.deviceManager, pro, gate.appConfigRepository)
        val hour = 3_600_000L
        val now = System.currentTimeMillis()
        // commit writes synchronously, so the hasAccess call right after reads the new values;
        // both expiry keys get the same time.
        fun stored(verifiedAgo: Long, expiresIn: Long) = stand.context.getSharedPreferences("pro_subscription_prefs", Context.MODE_PRIVATE).edit()
            .putString("subscription_status", "trial").putLong("last_verified_at", now - verifiedAgo)
            .putLong("trial_expires_at", now + expiresIn).putLong("subscription_expires_at", now + expiresIn).commit()

        // A trial verified 71 hours ago passes and one verified 72 hours ago fails, putting the
        // cutoff between them; each case expires a day from now.
        stored(verifiedAgo = 71 * hour, expiresIn = 24 * hour)
        assertTrue(cold.hasAccess())
        stored(verifiedAgo = 72 * hour, expiresIn = 24 * hour)
        assertFalse(cold.hasAccess())
        // A recent verification does not help once the stored expiry has passed.
        stored(verifiedAgo = hour, expiresIn = -hour)
        assertFalse(cold.hasAccess())
    }
}
