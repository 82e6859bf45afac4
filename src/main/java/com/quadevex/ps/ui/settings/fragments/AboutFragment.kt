/*
 * Shows the app version and connects three controls to SettingsClickListener, whose second
 * argument picks the action: 0 on the update button, 1 on the log export button and 2 on the
 * development channel row. A switch stores the development channel choice. The view fields are set
 * in onViewCreated before any of these listeners can fire. The update dialog is kept in a field so
 * onDestroyView can close it along with the view. The permission launcher is registered as a
 * property, so it exists before the fragment is created, as the Activity Result API requires, and
 * on a grant it runs PermissionCoroutine in the view's lifecycle scope.
 */
package com.quadevex.ps.ui.settings.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.UpdateRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Hilt_AboutFragment
import unnamed.PermissionCoroutine
import unnamed.SettingsClickListener
import unnamed.UpdateDialogFactory

/**
 * About (TV): the version, the update check ([SettingsClickListener] kind 0 runs it and shows
 * the update dialog), the development channel and the log export to Downloads.
 */
@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {

    @Inject lateinit var updateRepository: UpdateRepository
    @Inject lateinit var updateDialogFactory: UpdateDialogFactory
    @Inject lateinit var preferencesRepository: PreferencesRepository

    /**
     * Set in onViewCreated; reading any of these before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkUpdateButton: View
    lateinit var updateProgress: View
    lateinit var updateStatusText: TextView
    lateinit var devChannelSwitch: CompoundButton

    /** The update dialog while it is open. */
    var updateDialog: Dialog? = null

    /** Below Android 10 the export needs the storage permission; it runs once granted. */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) viewLifecycleOwner.lifecycleScope.launch { PermissionCoroutine(this@AboutFragment)(this) }
        }

    /**
     * The view is inflated without being attached to container, because the fragment manager adds
     * it itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The version is read from the repository each time the view is created and is formatted
        // into the localized version_format string.
        view.findViewById<TextView>(R.id.version_text).text = getString(R.string.version_format, updateRepository.getCurrentVersion())
        checkUpdateButton = view.findViewById(R.id.btn_check_update)
        updateProgress = view.findViewById(R.id.update_progress)
        updateStatusText = view.findViewById(R.id.update_status)
        devChannelSwitch = view.findViewById(R.id.switch_dev_channel)
        checkUpdateButton.setOnClickListener(SettingsClickListener(this, 0))
        view.findViewById<View>(R.id.btn_export_logs).setOnClickListener(SettingsClickListener(this, 1))
        view.findViewById<View>(R.id.dev_channel_row).setOnClickListener(SettingsClickListener(this, 2))
        // The stored value is set before the listener is attached, so showing it does not write it
        // back, show a toast or hide the status text.
        devChannelSwitch.isChecked = preferencesRepository.devUpdatesEnabled
        devChannelSwitch.setOnCheckedChangeListener { _, isChecked ->
            // The next check reads the other channel, so an earlier result no longer holds.
            preferencesRepository.devUpdatesEnabled = isChecked
            val message = getString(if (isChecked) R.string.dev_channel_enabled else R.string.dev_channel_disabled)
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            updateStatusText.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // The dialog is closed before the view goes so it does not outlive the screen. Clearing
        // the field means a new view starts with no dialog.
        updateDialog?.dismiss()
        updateDialog = null
        super.onDestroyView()
    }
}
