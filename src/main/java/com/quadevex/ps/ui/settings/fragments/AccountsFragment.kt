/*
 * Lists the account rows as SettingsItem cards built from the fields below. refreshAccounts runs
 * AccountStateLoader on Dispatchers.IO to fill those fields, and showAccounts turns them into rows
 * through GridFocusRestorer. Every change runs refreshAccounts again, which reloads the whole
 * state instead of patching single rows; this covers a disconnect, a cleared key and a finished
 * link. Row callbacks pass a number to IntegrationSettingsAction, AccountActionTask or
 * DebridPriorityAction. Only one code dialog is open at a time. showActivationDialog closes the
 * earlier one, authDialog follows whichever is open, and onDestroyView closes it and the progress
 * dialog together with the view.
 */
package com.quadevex.ps.ui.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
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
import com.quadevex.ps.data.repository.IDebridProvider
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
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountActionTask
import unnamed.AccountStateLoader
import unnamed.DebridAuthLauncher
import unnamed.DebridPriorityAction
import unnamed.FragmentEntryPoint
import unnamed.GridFocusRestorer
import unnamed.HiltSettingsFragment
import unnamed.IntegrationSettingsAction
import unnamed.ItemViewHolder
import unnamed.NewClickListener
import unnamed.SettingsItem
import unnamed.ThemedListDialogBuilder
import unnamed.codeExpiryCountdown
import unnamed.createQrBitmap

/**
 * Accounts (TV): this device's Quadevex account, the Trakt profiles, the five debrid services and
 * the OMDb and RPDB keys. Its actions are [IntegrationSettingsAction]'s; every debrid link passes
 * the DEBRID_AUTH gate ([DebridAuthLauncher]) first. The list is rebuilt from the repositories
 * ([refreshAccounts]) after each change.
 */
@AndroidEntryPoint
class AccountsFragment : HiltSettingsFragment() {

    @Inject lateinit var traktAuthRepository: TraktAuthRepository
    @Inject lateinit var accountRepository: TraktAccountRepository
    @Inject lateinit var traktUserItemDao: TraktUserItemDao
    @Inject lateinit var traktApiService: TraktApiService
    @Inject lateinit var premiumizeRepository: PremiumizeRepository
    @Inject lateinit var realDebridRepository: RealDebridRepository
    @Inject lateinit var allDebridRepository: AllDebridRepository
    @Inject lateinit var torBoxRepository: TorBoxRepository
    @Inject lateinit var easyDebridRepository: EasyDebridRepository
    @Inject lateinit var rpdbRepository: RpdbRepository
    @Inject lateinit var omdbRepository: OmdbRepository
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var deviceManager: DeviceManager
    @Inject lateinit var featureGateManager: FeatureGateManager
    @Inject lateinit var settingsSyncManager: SettingsSyncManager

    /** Account state as [AccountStateLoader] last read it. */
    var traktAccounts: List<TraktAccount> = emptyList()
    /**
     * When false, the card for adding a profile is left out of the list.
     */
    var canAddTrakt = false
    /**
     * The profile whose slug equals this value is marked active. A null value marks none.
     */
    var activeTraktSlug: String? = null
    var premiumizeAccount: PremiumizeAccount? = null
    var realDebridAccount: RealDebridAccount? = null
    var allDebridAccount: AllDebridAccount? = null
    var torBoxAccount: TorBoxAccount? = null
    var easyDebridAccount: EasyDebridAccount? = null
    var omdbEnabled = false
    var rpdbEnabled = false
    /**
     * These fields feed the account card, giving its linked state and the count it shows.
     */
    var isDeviceRegistered = false
    var deviceCount = 0

    /** True while a Trakt sync started here runs. */
    @JvmField var syncInProgress = false

    /** The open code dialog (one at a time) and the progress dialog before it. */
    var authDialog: AlertDialog? = null
    var loadingDialog: AlertDialog? = null

    /** The running Trakt token poll, and an authorization started but not yet shown. */
    var traktPollJob: Job? = null
    @JvmField var pendingAuthJob: Job? = null

    private lateinit var settingsList: VerticalGridView
    private lateinit var adapter: ItemViewHolder

    /**
     * The component is cast to FragmentEntryPoint, which fills the lateinit fields above; they
     * cannot be used before this call. Passing any other component throws ClassCastException.
     */
    override fun inject(component: Any) = (component as FragmentEntryPoint).injectFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsList = view.findViewById(R.id.settings_list)
        // The grid starts empty; its rows appear only once refreshAccounts has loaded the state
        // and showAccounts has drawn it.
        adapter = ItemViewHolder(emptyList())
        settingsList.adapter = adapter
        refreshAccounts()
    }

    override fun onDestroyView() {
        // Both dialogs are closed so neither outlives the view that owns their callbacks.
        authDialog?.dismiss()
        loadingDialog?.dismiss()
        super.onDestroyView()
    }

    /** Reads every account again and shows the list. */
    fun refreshAccounts() {
        // This runs in the view's lifecycle scope, so the load is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { AccountStateLoader(this@AccountsFragment).load() }
    }

    /** A Trakt profile was removed from this device. */
    fun onTraktLoggedOut() = refreshAccounts()

    /** Shows the list for the account state just loaded. */
    fun showAccounts() {
        // A load can finish after onDestroyView, while settingsList still points to the old grid;
        // returning here keeps that grid from being updated.
        if (view == null) return
        GridFocusRestorer.restoreFocus(settingsList, adapter, buildSettingsItems())
    }

    /**
     * The rows come in this order: the account card; then a header with one card per profile, an
     * optional add card and the picker toggle; then one card per debrid service in priority order;
     * then the two rating-service cards.
     */
    private fun buildSettingsItems(): List<SettingsItem> = buildList {
        add(
            SettingsItem.QuadevexAccountCard(
                isLinked = isDeviceRegistered,
                deviceCount = deviceCount,
                onLinkDevice = action(6),
                onManageDevices = action(7),
                onSync = action(0),
                onUnlinkDevice = action(8),
            ),
        )

        add(SettingsItem.Header("header_trakt", getString(R.string.trakt_name)))
        // Card ids are trakt_ plus the slug, so they stay distinct as long as slugs do. A missing
        // avatar becomes 0. AccountActionTask gets kind 2 for the avatar, 0 for switching and 1
        // for logging out.
        traktAccounts.forEach { account ->
            add(
                SettingsItem.TraktProfileCard(
                    id = "trakt_${account.userSlug}",
                    userSlug = account.userSlug,
                    userName = account.userName,
                    avatarResourceId = account.avatarResourceId ?: 0,
                    isActive = account.userSlug == activeTraktSlug,
                    onAvatarClick = { AccountActionTask(this@AccountsFragment, account, 2).invoke() },
                    onSwitchClick = { AccountActionTask(this@AccountsFragment, account, 0).invoke() },
                    onLogoutClick = { AccountActionTask(this@AccountsFragment, account, 1).invoke() },
                    onSyncClick = action(9),
                ),
            )
        }
        if (canAddTrakt) add(SettingsItem.AddTraktProfileCard(onClick = action(1)))
        // The toggle writes the preference at once, and the list is not rebuilt.
        add(SettingsItem.Toggle("profile_picker", getString(R.string.setting_profile_picker_on_start), preferencesRepository.showProfilePickerOnStart,
            getString(R.string.setting_profile_picker_on_start_desc)) { preferencesRepository.showProfilePickerOnStart = it })

        add(SettingsItem.Header("header_debrid", getString(R.string.settings_debrid_services)))
        val order = preferencesRepository.debridPriorityOrder
        // Each entry holds the service's preference key, its name resource, the action id
        // connectDebrid passes on, its account (null when not linked), the name to show and its
        // repository. Sorting by getDebridPriority orders all five services, linked or not.
        val services = listOf(
            Debrid(PreferencesRepository.DEBRID_REALDEBRID, R.string.debrid_realdebrid_name, 12, realDebridAccount, realDebridAccount?.username, realDebridRepository),
            Debrid(PreferencesRepository.DEBRID_PREMIUMIZE, R.string.debrid_premiumize_name, 13, premiumizeAccount, premiumizeAccount?.username, premiumizeRepository),
            Debrid(PreferencesRepository.DEBRID_ALLDEBRID, R.string.debrid_alldebrid_name, 14, allDebridAccount, allDebridAccount?.username, allDebridRepository),
            Debrid(PreferencesRepository.DEBRID_TORBOX, R.string.debrid_torbox_name, 11, torBoxAccount, torBoxAccount?.email, torBoxRepository),
            Debrid(PreferencesRepository.DEBRID_EASYDEBRID, R.string.debrid_easydebrid_name, 10, easyDebridAccount, null, easyDebridRepository),
        ).sortedBy { preferencesRepository.getDebridPriority(it.key) }
        // Priority decides which connected service resolves a link first.
        val connected = services.filter { it.account != null }
        services.forEach { service ->
            val name = getString(service.name)
            // The rank is the index among linked services, or -1 when the service is not linked.
            // Example: with three linked, the ranks are 0, 1 and 2. The first card can only move
            // down, the last only up and the middle one both ways. With just one linked, no
            // priority controls show.
            val rank = connected.indexOf(service)
            // onAction gets the card's connected state: if connected, the account is cleared; if
            // not, the link goes through the gate. The icon text is the first two characters of
            // the name. Moving up sends direction 1 to DebridPriorityAction and moving down sends
            // 0.
            add(
                SettingsItem.AccountCard(
                    id = service.key,
                    serviceName = name,
                    serviceDescription = getString(R.string.debrid_service_description),
                    iconText = name.take(2),
                    iconBackgroundColor = 0,
                    isConnected = rank >= 0,
                    userName = service.userName,
                    onAction = { isConnected -> if (isConnected) disconnect(service.repository, name) else connectDebrid(service.connectAction) },
                    showPriorityControls = rank >= 0 && connected.size > 1,
                    canMoveUp = rank > 0,
                    canMoveDown = rank >= 0 && rank < connected.size - 1,
                    onMoveUp = { DebridPriorityAction(this@AccountsFragment, service.key, 1).invoke() },
                    onMoveDown = { DebridPriorityAction(this@AccountsFragment, service.key, 0).invoke() },
                ),
            )
        }

        // Both rating services work by API key. askKey gets provider 0 for OMDb and 1 for RPDB,
        // which tells NewClickListener which key is being entered.
        add(SettingsItem.Header("header_ratings", getString(R.string.settings_rating_services)))
        add(apiKeyCard("omdb", getString(R.string.omdb_name), omdbEnabled, { omdbRepository.clearApiKey() }) { askKey(R.string.omdb_name, R.string.dialog_enter_omdb_key_message, 0) })
        add(apiKeyCard("rpdb", getString(R.string.rpdb_name), rpdbEnabled, { rpdbRepository.clearApiKey() }) { askKey(R.string.rpdb_name, R.string.dialog_enter_rpdb_key_message, 1) })
    }

    /**
     * Holds what one debrid row needs. account is Any? because each service has its own account
     * type, and only whether it is null is used.
     */
    private class Debrid(val key: String, val name: Int, val connectAction: Int, val account: Any?, val userName: String?, val repository: IDebridProvider)

    /**
     * Wraps an action id as a callback; each call creates a new IntegrationSettingsAction.
     */
    private fun action(id: Int): () -> Unit = { IntegrationSettingsAction(this, id).invoke() }

    /** A debrid link is paid (DEBRID_AUTH): without access the gate offers the trial instead. */
    private fun connectDebrid(actionId: Int) {
        DebridAuthLauncher.launch(requireContext(), featureGateManager, Feature.DEBRID_AUTH, viewLifecycleOwner, action(actionId))
    }

    private fun disconnect(repository: IDebridProvider, name: String) {
        // The account is cleared on Dispatchers.IO. The toast and reload then run back on the main
        // thread, and all of it is in the view's scope, so leaving the screen cancels whatever has
        // not run yet.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { repository.clearAccount() }
            Toast.makeText(requireContext(), getString(R.string.toast_disconnected, name), Toast.LENGTH_SHORT).show()
            refreshAccounts()
        }
    }

    /**
     * Builds a rating-service card. name serves both as the title and, cut to two characters, as
     * the icon text. The clear callback runs on the calling thread before the toast and the
     * reload.
     */
    private fun apiKeyCard(id: String, name: String, enabled: Boolean, clear: () -> Unit, connect: () -> Unit) =
        SettingsItem.AccountCard(
            id = id,
            serviceName = name,
            serviceDescription = getString(R.string.rating_service_description),
            iconText = name.take(2),
            iconBackgroundColor = 0,
            isConnected = enabled,
            userName = null,
            onAction = { isConnected ->
                if (isConnected) {
                    clear()
                    Toast.makeText(requireContext(), getString(R.string.toast_disconnected, name), Toast.LENGTH_SHORT).show()
                    refreshAccounts()
                } else {
                    connect()
                }
            },
        )

    /** The key dialog of OMDb (provider 0) and RPDB (provider 1); [NewClickListener] verifies the key. */
    private fun askKey(name: Int, message: Int, provider: Int) {
        // The layout is inflated without a parent, as dialog content. Its EditText goes to
        // NewClickListener, which reads it when Connect is pressed.
        val view = layoutInflater.inflate(R.layout.dialog_api_key_input, null)
        val input = view.findViewById<android.widget.EditText>(R.id.api_key_input)
        ThemedListDialogBuilder(requireContext(), R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(getString(R.string.dialog_enter_api_key_title, getString(name)))
            .setMessage(getString(message))
            .setView(view)
            .setPositiveButton(getString(R.string.action_connect), NewClickListener(input, this, provider))
            .setNegativeButton(getString(R.string.action_cancel), null)
            .show()
    }

    /** Offers the two ways to link [serviceName]: a code approved on another device, or its API key. */
    fun showConnectOptions(serviceName: String, authorize: () -> Unit, enterKey: () -> Unit) {
        // Option 0 is the code and any other index is the API key, so this array's order must
        // match the check below.
        val options = arrayOf<CharSequence>(getString(R.string.connect_with_code), getString(R.string.connect_with_api_key))
        ThemedListDialogBuilder(requireContext(), R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(getString(R.string.dialog_authorize_service, serviceName))
            .setItems(options) { _, which -> if (which == 0) authorize() else enterKey() }
            .setNegativeButton(getString(R.string.action_cancel), null)
            .show()
    }

    /** Draws the QR code of [url] off the main thread, then swaps the spinner for it. */
    fun showQrCode(url: String, code: String, image: ImageView, loading: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The bitmap is drawn on Dispatchers.Default at size QR_SIZE. The view updates after
            // it run back on the main thread, and only if the view's scope is still active.
            val bitmap = withContext(Dispatchers.Default) { createQrBitmap(QR_SIZE, url) }
            image.setImageBitmap(bitmap)
            // The code doubles as the image's content description, so the QR image has text to
            // announce.
            image.contentDescription = code
            loading.visibility = View.GONE
        }
    }

    /**
     * Counts down [seconds] in [timerText] while [dialog] is open; when the code runs out the dialog
     * closes and says so ([codeExpiryCountdown]).
     */
    fun startCountdown(dialog: AlertDialog, timerText: TextView, seconds: Int, serviceName: String) {
        // This runs in the view's lifecycle scope, so the countdown stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { codeExpiryCountdown(seconds, dialog, this@AccountsFragment, timerText, serviceName) }
    }

    /** The wait while [serviceName] hands out a code. */
    fun showRequestingCode(serviceName: String): AlertDialog =
        ThemedListDialogBuilder(requireContext(), R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(getString(R.string.dialog_authorize_service, serviceName))
            .setMessage(getString(R.string.dialog_requesting_auth_code))
            .setCancelable(false)
            .show()

    /**
     * Shows [code] to be entered at [url] (also as a QR code) with its countdown; it replaces any
     * earlier code dialog and stays in [authDialog] while open.
     */
    fun showActivationDialog(serviceName: String, url: String, code: String, seconds: Int): AlertDialog {
        // Any earlier code dialog is closed before the new one is built.
        authDialog?.dismiss()
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_oauth_activation, null)
        view.findViewById<TextView>(R.id.url_text).text = url
        // Locale.US keeps the code's letters unchanged in every locale; for example, a Turkish
        // locale would otherwise turn i into a dotted capital I.
        view.findViewById<TextView>(R.id.code_text).text = code.uppercase(Locale.US)
        showQrCode(url, code, view.findViewById(R.id.qr_code_image), view.findViewById(R.id.qr_loading))
        val dialog = ThemedListDialogBuilder(requireContext(), R.style.Theme_Quadevex_Dialog_OAuth)
            .setTitle(getString(R.string.dialog_authorize_service, serviceName))
            .setView(view)
            .setNegativeButton(getString(R.string.action_cancel), null)
            .create()
        // The dialog is stored before it is shown, so onDestroyView and onDebridConnected can
        // close it.
        authDialog = dialog
        // The identity check stops an earlier dialog's dismiss listener, which can run after this
        // field was replaced, from clearing the new dialog.
        dialog.setOnDismissListener { if (authDialog === it) authDialog = null }
        dialog.show()
        // The countdown starts only after show, so it begins with the dialog already on screen.
        startCountdown(dialog, view.findViewById(R.id.timer_text), seconds, serviceName)
        return dialog
    }

    /** A debrid service linked: its library shows, the code dialog closes and the list updates. */
    fun onDebridConnected(serviceName: String) {
        authDialog?.dismiss()
        loadingDialog?.dismiss()
        // Any successful debrid link turns the debrid library on.
        preferencesRepository.showDebridLibrary = true
        Toast.makeText(requireContext(), getString(R.string.toast_service_connected, serviceName), Toast.LENGTH_SHORT).show()
        refreshAccounts()
    }

    companion object {
        /**
         * The size passed to createQrBitmap for the activation QR code.
         */
        private const val QR_SIZE = 360
    }
}
