/*
 * Builds the accounts screen as a flat LinearLayout that renderAccounts rebuilds from scratch each
 * time: it calls loadAccounts, then reads this class's account and status fields to add a header
 * and clickable rows for each section. Every action that changes an account (switching Trakt
 * profile, connecting or disconnecting a key, finishing a Trakt link) runs in the view lifecycle
 * scope and ends by calling renderAccounts again, so the list is redrawn from fresh fields.
 * Connect and disconnect work is passed into debridRow, keyRow, askApiKey and confirmDisconnect as
 * suspend lambdas, so one dialog flow serves every service. The view references are dropped in
 * onDestroyView, and pendingJob holds the Trakt poll so either its dialog or the view teardown can
 * cancel it.
 */
package com.quadevex.ps.ui.mobile.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.materialswitch.MaterialSwitch
import com.quadevex.ps.R
import com.quadevex.ps.background.TraktSyncWorker
import com.quadevex.ps.data.auth.Feature
import com.quadevex.ps.data.auth.FeatureGateManager
import com.quadevex.ps.data.local.dao.TraktUserItemDao
import com.quadevex.ps.data.local.entity.AllDebridAccount
import com.quadevex.ps.data.local.entity.EasyDebridAccount
import com.quadevex.ps.data.local.entity.PremiumizeAccount
import com.quadevex.ps.data.local.entity.RealDebridAccount
import com.quadevex.ps.data.local.entity.TorBoxAccount
import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.data.remote.api.TraktApiService
import com.quadevex.ps.data.repository.AllDebridRepository
import com.quadevex.ps.data.repository.EasyDebridRepository
import com.quadevex.ps.data.repository.OmdbRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.PremiumizeRepository
import com.quadevex.ps.data.repository.RealDebridRepository
import com.quadevex.ps.data.repository.RpdbRepository
import com.quadevex.ps.data.repository.TorBoxRepository
import com.quadevex.ps.data.repository.TraktAccountRepository
import com.quadevex.ps.data.repository.TraktAuthRepository
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.data.supabase.SettingsSyncManager
import com.quadevex.ps.ui.auth.SignInActivity
import com.quadevex.ps.ui.settings.DeviceManagementActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DebridAuthLauncher
import unnamed.MobileAccountsFragmentBase
import unnamed.SettingsSyncLambda
import unnamed.ThemedListDialogBuilder
import unnamed.ViewInsetsUtils

/**
 * Accounts: Trakt profiles (link a new one by device code, switch the active one), the five debrid
 * services (connect by API key behind the DEBRID_AUTH gate, disconnect), the OMDb and RPDB keys, the
 * linked devices, a push of this device's accounts to the cloud, and signing out.
 */
@AndroidEntryPoint
class MobileAccountsFragment : MobileAccountsFragmentBase() {

    @Inject lateinit var traktAuthRepository: TraktAuthRepository
    @Inject lateinit var traktAccountRepository: TraktAccountRepository
    @Inject lateinit var traktUserItemDao: TraktUserItemDao
    @Inject lateinit var traktApiService: TraktApiService
    @Inject lateinit var premiumizeRepository: PremiumizeRepository
    @Inject lateinit var realDebridRepository: RealDebridRepository
    @Inject lateinit var allDebridRepository: AllDebridRepository
    @Inject lateinit var torBoxRepository: TorBoxRepository
    @Inject lateinit var easyDebridRepository: EasyDebridRepository
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var deviceManager: DeviceManager
    @Inject lateinit var featureGateManager: FeatureGateManager
    @Inject lateinit var settingsSyncManager: SettingsSyncManager
    @Inject lateinit var omdbRepository: OmdbRepository
    @Inject lateinit var rpdbRepository: RpdbRepository

    /**
     * This class never assigns these fields; renderAccounts reads them only after calling
     * loadAccounts, so they reflect whatever that call leaves behind.
     */
    var traktAccounts: List<TraktAccount> = emptyList()
    var activeUserSlug: String? = null
    /**
     * When false, the Connect or Add Trakt profile row is left out entirely.
     */
    var showAddProfile = false
    var premiumizeAccount: PremiumizeAccount? = null
    var realDebridAccount: RealDebridAccount? = null
    var allDebridAccount: AllDebridAccount? = null
    var torBoxAccount: TorBoxAccount? = null
    var easyDebridAccount: EasyDebridAccount? = null
    /**
     * Only feed the Devices row subtitle, for example "3 linked" when linked is true and
     * deviceCount is 3.
     */
    var linked = false
    var deviceCount = 0
    /**
     * These start true and only change the status text of a service whose account is non-null; a
     * disconnected service shows "Not connected" whatever its flag holds.
     */
    var premSubscribed = true
    var rdSubscribed = true
    var adSubscribed = true
    var tbSubscribed = true
    var edSubscribed = true

    /** The Trakt device-code poll, cancelled when its dialog closes. */
    var pendingJob: Job? = null

    /**
     * Nullable so onDestroyView can drop them; renderAccounts checks container after its
     * suspending load and stops if the view is gone.
     */
    private var container: LinearLayout? = null
    private var progress: ProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mobile_accounts, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        container = view.findViewById(R.id.accounts_container)
        progress = view.findViewById(R.id.progress_bar)
        // Only the bottom system inset is added as padding to the list.
        ViewInsetsUtils.applyPaddingInsets(container!!, top = false, bottom = true)
        view.findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { findNavController().navigateUp() }
        // Launched in the view lifecycle scope, so the first load is cancelled if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch { renderAccounts() }
    }

    override fun onDestroyView() {
        // Stops a running Trakt poll so it does not keep calling Trakt or touch a dialog after the
        // view is gone.
        pendingJob?.cancel()
        container = null
        progress = null
        super.onDestroyView()
    }

    /** Reloads every account and rebuilds the list. */
    suspend fun renderAccounts() {
        // If the view is destroyed during loadAccounts, the return below skips hiding the bar,
        // which by then is null anyway.
        progress?.visibility = View.VISIBLE
        loadAccounts()
        val list = container ?: return
        progress?.visibility = View.GONE
        // Every call removes all views first, so repeated renders never stack duplicate rows.
        list.removeAllViews()

        header(list, "TRAKT")
        for (account in traktAccounts) {
            // The active row is found by comparing slugs; if activeUserSlug is null, no profile is
            // marked active.
            val active = account.userSlug == activeUserSlug
            // The row title falls back to the slug when userName is null, and tapping the already
            // active profile does nothing.
            row(list, R.drawable.ic_user, account.userName ?: account.userSlug, if (active) "Active profile" else "Tap to switch") {
                if (!active) viewLifecycleOwner.lifecycleScope.launch {
                    traktAccountRepository.setActiveAccount(account.userSlug)
                    renderAccounts()
                }
            }
        }
        if (showAddProfile) {
            // The label reads "Connect Trakt" with no profiles yet and "Add Trakt profile"
            // otherwise; both start the same device-code flow.
            row(list, R.drawable.ic_add, if (traktAccounts.isEmpty()) "Connect Trakt" else "Add Trakt profile", "Link with a code on trakt.tv") { linkTrakt() }
        }
        list.addView(layoutInflater.inflate(R.layout.settings_toggle_row, list, false).apply {
            findViewById<TextView>(R.id.toggle_title).setText(R.string.setting_profile_picker_on_start)
            findViewById<TextView>(R.id.toggle_description).setText(R.string.setting_profile_picker_on_start_desc)
            findViewById<MaterialSwitch>(R.id.toggle_switch).apply {
                // The switch writes the preference directly on every change without a redraw.
                isChecked = preferencesRepository.showProfilePickerOnStart
                setOnCheckedChangeListener { _, on -> preferencesRepository.showProfilePickerOnStart = on }
            }
        })

        header(list, "DEBRID SERVICES")
        // Each connect lambda turns the repository Result into a Boolean with isSuccess, so a
        // failed verification becomes false; Paradise Cloud is disconnected with logout rather
        // than clearAccount.
        debridRow(list, "Real-Debrid", realDebridAccount != null, rdSubscribed, { realDebridRepository.clearAccount() }) { realDebridRepository.verifyAndSaveApiKey(it).isSuccess }
        debridRow(list, "Premiumize", premiumizeAccount != null, premSubscribed, { premiumizeRepository.clearAccount() }) { premiumizeRepository.verifyAndSaveApiKey(it).isSuccess }
        debridRow(list, "AllDebrid", allDebridAccount != null, adSubscribed, { allDebridRepository.clearAccount() }) { allDebridRepository.verifyAndSaveApiKey(it).isSuccess }
        debridRow(list, "TorBox", torBoxAccount != null, tbSubscribed, { torBoxRepository.clearAccount() }) { torBoxRepository.verifyAndSaveApiKey(it).isSuccess }
        debridRow(list, "Paradise Cloud", easyDebridAccount != null, edSubscribed, { easyDebridRepository.logout() }) { easyDebridRepository.verifyAndSaveApiKey(it).isSuccess }

        header(list, "RATINGS")
        // The OMDb key is verified on the IO dispatcher, and getOrDefault(false) treats a failed
        // call like a rejected key; the key is saved and pushed only when verification returned
        // true.
        keyRow(list, getString(R.string.omdb_name), omdbRepository.isEnabled(), { omdbRepository.clearApiKey() }) { key ->
            val ok = withContext(Dispatchers.IO) { omdbRepository.verifyApiKey(key).getOrDefault(false) }
            if (ok) {
                omdbRepository.saveApiKey(key)
                pushOmdbData(key)
            }
            ok
        }
        // Same verify, save, then push sequence as OMDb, using the RPDB repository.
        keyRow(list, "RPDB", rpdbRepository.isEnabled(), { rpdbRepository.clearApiKey() }) { key ->
            val ok = withContext(Dispatchers.IO) { rpdbRepository.verifyApiKey(key).getOrDefault(false) }
            if (ok) {
                rpdbRepository.saveApiKey(key)
                pushRpdbData(key)
            }
            ok
        }

        header(list, "THIS DEVICE")
        // Opens the device management screen; the subtitle comes from the linked and deviceCount
        // fields.
        row(list, R.drawable.ic_monitor, "Devices", if (linked) "$deviceCount linked" else "Not linked") {
            startActivity(Intent(requireContext(), DeviceManagementActivity::class.java))
        }
        row(list, R.drawable.ic_link, "Push accounts to cloud", "Send this device's accounts and settings to your other devices") {
            viewLifecycleOwner.lifecycleScope.launch {
                // Both pushes share one runCatching, so if pushSettings throws, pushDebridPriority
                // is skipped and the toast reports "Push failed".
                val pushed = withContext(Dispatchers.IO) {
                    runCatching { settingsSyncManager.pushSettings(); settingsSyncManager.pushDebridPriority() }.isSuccess
                }
                Toast.makeText(requireContext(), if (pushed) "Accounts pushed" else "Push failed", Toast.LENGTH_SHORT).show()
            }
        }
        row(list, R.drawable.ic_link, "Sync from cloud", "Load the accounts and settings stored for this account") {
            // Cloud sync needs a signed-in account; without one no pull starts.
            val accountKey = deviceManager.getCurrentUserId()
            if (accountKey == null) {
                Toast.makeText(context, "Not signed in - link device first", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Syncing from cloud...", Toast.LENGTH_SHORT).show()
                // The sync runs in the view lifecycle scope with the signed-in user id passed as
                // the account key.
                viewLifecycleOwner.lifecycleScope.launch { SettingsSyncLambda(this@MobileAccountsFragment, accountKey).invoke() }
            }
        }
        row(list, R.drawable.ic_link, "Sync Trakt", "Sync watch history and progress with Trakt now") {
            // The sync runs in the worker. The toast only reports that it was requested.
            TraktSyncWorker.runNow(requireContext())
            Toast.makeText(context, "Syncing Trakt...", Toast.LENGTH_SHORT).show()
        }
        // Nothing is cleared until the user confirms in confirmSignOut.
        row(list, R.drawable.ic_info, "Sign out", "Unlink this device and return to sign-in") { confirmSignOut() }
    }

    /**
     * Section headers use raw pixel padding, unlike the inflated rows.
     */
    private fun header(list: LinearLayout, title: String) {
        list.addView(TextView(requireContext()).apply {
            text = title
            textSize = 12f
            setPadding(48, 40, 48, 8)
        })
    }

    /**
     * Inflated against the list for its layout params but not attached, then added explicitly so
     * rows keep the order of the calls.
     */
    private fun row(list: LinearLayout, icon: Int, title: String, description: String, onClick: () -> Unit) {
        val view = layoutInflater.inflate(R.layout.settings_row, list, false)
        view.findViewById<ImageView>(R.id.settings_icon).setImageResource(icon)
        view.findViewById<TextView>(R.id.settings_title).text = title
        view.findViewById<TextView>(R.id.settings_description).text = description
        view.setOnClickListener { onClick() }
        list.addView(view)
    }

    /** A debrid service: connecting needs DEBRID_AUTH; a connected one offers to disconnect. */
    private fun debridRow(
        list: LinearLayout,
        name: String,
        connected: Boolean,
        subscribed: Boolean,
        disconnect: suspend () -> Unit,
        connect: suspend (String) -> Boolean,
    ) {
        // Three cases: connected false gives "Not connected"; connected and subscribed gives
        // "Connected"; connected with subscribed false gives "Connected · subscription expired".
        val status = when {
            !connected -> "Not connected"
            subscribed -> "Connected"
            else -> "Connected · subscription expired"
        }
        row(list, R.drawable.ic_star, name, status) {
            // A tap on a connected service only offers to disconnect; a tap on a disconnected one
            // goes through DebridAuthLauncher for the DEBRID_AUTH feature before any key prompt.
            if (connected) {
                confirmDisconnect(name, disconnect)
            } else {
                // The block given to the launcher opens the key prompt; the connect result is
                // passed back unchanged, and showDebridLibrary is set only when it is true.
                DebridAuthLauncher.launch(requireContext(), featureGateManager, Feature.DEBRID_AUTH, viewLifecycleOwner) {
                    // A service linked here shows its library, as on the TV.
                    askApiKey(name, "Enter your $name API key") { key -> connect(key).also { if (it) preferencesRepository.showDebridLibrary = true } }
                }
            }
        }
    }

    /**
     * Unlike debridRow there is no feature gate, and disconnect is a plain function wrapped in a
     * suspend lambda for confirmDisconnect.
     */
    private fun keyRow(list: LinearLayout, name: String, enabled: Boolean, disconnect: () -> Unit, connect: suspend (String) -> Boolean) {
        row(list, R.drawable.ic_star, name, if (enabled) "Connected" else "Not connected") {
            if (enabled) {
                confirmDisconnect(name) { disconnect() }
            } else {
                // Here the message and the title use the same string resource, whereas debridRow
                // supplies its own message.
                askApiKey(name, getString(R.string.dialog_enter_api_key_title, name), connect)
            }
        }
    }

    private fun askApiKey(name: String, message: String, connect: suspend (String) -> Boolean) {
        // Inflated with no parent because the dialog hosts it as its content view.
        val view = layoutInflater.inflate(R.layout.dialog_api_key_input, null)
        val input = view.findViewById<EditText>(R.id.api_key_input)
        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle(getString(R.string.dialog_enter_api_key_title, name))
            .setMessage(message)
            .setView(view)
            .setPositiveButton(getString(R.string.action_connect)) { _, _ ->
                val key = input.text.toString().trim()
                // An empty or whitespace-only key does nothing: no connect, no toast, no redraw.
                if (key.isEmpty()) return@setPositiveButton
                viewLifecycleOwner.lifecycleScope.launch {
                    // Any exception from connect counts as an invalid key, except
                    // CancellationException, which is rethrown so cancelling the scope still stops
                    // the coroutine.
                    val ok = runCatching { connect(key) }.getOrElse { if (it is CancellationException) throw it; false }
                    Toast.makeText(requireContext(), if (ok) "$name connected" else "Invalid $name API key", Toast.LENGTH_SHORT).show()
                    // The list is redrawn whether or not the key was accepted, so the row status
                    // matches the repository.
                    renderAccounts()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun confirmDisconnect(name: String, disconnect: suspend () -> Unit) {
        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle(getString(R.string.action_disconnect))
            .setMessage("Disconnect $name from this device?")
            .setPositiveButton(getString(R.string.action_disconnect)) { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // The action is built with an empty first callback, this fragment, the service
                    // name and the disconnect lambda, then invoked at once.
                    DisconnectAccountAction({}, this@MobileAccountsFragment, name, disconnect)()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Trakt's device flow: show the code, poll until it is approved or expires, then save the profile. */
    private fun linkTrakt() {
        // Runs in the view lifecycle scope because both creating the code and polling are suspend
        // calls.
        viewLifecycleOwner.lifecycleScope.launch {
            // If the device code cannot be created, a toast shows the error message and the flow
            // ends before any dialog or poll starts.
            val code = traktAuthRepository.createDeviceCode().getOrElse {
                Toast.makeText(requireContext(), "Could not reach Trakt: ${it.message}", Toast.LENGTH_LONG).show()
                return@launch
            }
            // The dismiss listener cancels pendingJob, so Cancel, back, or an outside tap all stop
            // polling.
            val dialog = ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
                .setTitle("Link Trakt")
                .setMessage("Go to ${code.verificationUrl}\nand enter the code\n\n${code.userCode}")
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener { pendingJob?.cancel() }
                .show()
            // Worked example: expiresIn 600 sets the deadline 600000 ms from now; an interval of 5
            // waits 5000 ms before each poll, and an interval of 0 is raised to 1 so the loop
            // still waits 1000 ms.
            pendingJob = viewLifecycleOwner.lifecycleScope.launch {
                val deadline = System.currentTimeMillis() + code.expiresIn * 1000L
                while (System.currentTimeMillis() < deadline) {
                    delay(code.interval.coerceAtLeast(1) * 1000L)
                    // A failed poll returns null from getOrNull and the loop waits another
                    // interval; only a token leaves the loop early.
                    val token = traktAuthRepository.pollDeviceToken(code.deviceCode).getOrNull() ?: continue
                    traktAccountRepository.saveAccount(token)
                    // Polling is over: the dialog's dismissal leaves this job, which redraws the list.
                    pendingJob = null
                    dialog.dismiss()
                    Toast.makeText(requireContext(), "Trakt connected", Toast.LENGTH_SHORT).show()
                    renderAccounts()
                    return@launch
                }
                // When the deadline passes without a token, the dialog closes with no toast and no
                // redraw.
                dialog.dismiss()
            }
        }
    }

    /**
     * Sign-out clears the registration before opening SignInActivity.
     */
    private fun confirmSignOut() {
        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle("Sign out")
            .setMessage("Sign out and unlink this device?")
            .setPositiveButton("Sign out") { _, _ ->
                deviceManager.clearRegistration()
                // CLEAR_TASK with NEW_TASK removes the current task, this screen included, so back
                // cannot return to it.
                startActivity(Intent(requireContext(), SignInActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
