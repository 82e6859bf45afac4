/*
 * Runs the about screen: it shows version and build text, toggles the dev update channel, shows
 * and exports the app log, and checks for updates. onCreateView resolves every required view into
 * a DevSettingsBinding and stores it in binding, which onViewCreated and the click handlers read.
 * That binding and the update dialog live from view creation until onDestroyView clears them. The
 * update check runs in the view's lifecycle scope and re-reads binding after it suspends, because
 * the view may be gone by then.
 */
package com.quadevex.ps.ui.mobile.settings

import androidx.viewbinding.ViewBindings

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch
import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.data.model.UpdateCheckResult
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.UpdateRepository
import unnamed.UpdateDialogFactory
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.ClassMarker
import unnamed.DevSettingsBinding
import unnamed.MobileAboutFragmentBase
import unnamed.ViewInsetsUtils

@AndroidEntryPoint
@ClassMarker
class MobileAboutFragment : MobileAboutFragmentBase() {

    /**
     * Hilt fills these lateinit fields at injection, and reading one before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var updateDialogFactory: UpdateDialogFactory
    @Inject lateinit var updateRepository: UpdateRepository
    @Inject lateinit var preferencesRepository: PreferencesRepository

    /**
     * Non-null only between a successful onCreateView and onDestroyView; every binding!! below
     * relies on being called inside that window.
     */
    var binding: DevSettingsBinding? = null
    /**
     * Kept so onDestroyView can dismiss an open update dialog; the dialog's own close callback in
     * checkForUpdate sets it back to null.
     */
    var dialog: Dialog? = null

    /**
     * Registered as a property initializer, so it runs at construction, before the fragment is
     * created, as registerForActivityResult requires. A grant runs exportLogs; a denial only shows
     * a short toast.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) exportLogs()
        else Toast.makeText(requireContext(), "Storage permission is needed to export logs", Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns the CoordinatorLayout root, or throws if any view is absent. For example, if
     * btn_export_logs is missing, missingId still holds R.id.btn_export_logs when the lookup
     * fails, so the exception names that id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mobile_about, container, false)
        // Look up every required view; the first missing one is reported by its resource name.
        var missingId = R.id.about_content_container
        val aboutContentContainer = ViewBindings.findChildViewById(view, R.id.about_content_container) as LinearLayout?
        if (aboutContentContainer != null) {
            missingId = R.id.btn_check_update
            val btnCheckUpdate = ViewBindings.findChildViewById(view, R.id.btn_check_update) as MaterialButton?
            if (btnCheckUpdate != null) {
                missingId = R.id.btn_export_logs
                val btnExportLogs = ViewBindings.findChildViewById(view, R.id.btn_export_logs) as MaterialButton?
                if (btnExportLogs != null) {
                    missingId = R.id.build_text
                    val buildText = ViewBindings.findChildViewById(view, R.id.build_text) as TextView?
                    if (buildText != null) {
                        missingId = R.id.log_path_text
                        val logPathText = ViewBindings.findChildViewById(view, R.id.log_path_text) as TextView?
                        if (logPathText != null) {
                            missingId = R.id.log_size_text
                            val logSizeText = ViewBindings.findChildViewById(view, R.id.log_size_text) as TextView?
                            if (logSizeText != null) {
                                missingId = R.id.switch_dev_channel
                                val switchDevChannel = ViewBindings.findChildViewById(view, R.id.switch_dev_channel) as MaterialSwitch?
                                if (switchDevChannel != null) {
                                    missingId = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                    if (toolbar != null) {
                                        missingId = R.id.update_progress
                                        val updateProgress = ViewBindings.findChildViewById(view, R.id.update_progress) as ProgressBar?
                                        if (updateProgress != null) {
                                            missingId = R.id.update_status
                                            val updateStatus = ViewBindings.findChildViewById(view, R.id.update_status) as TextView?
                                            if (updateStatus != null) {
                                                missingId = R.id.version_text
                                                val versionText = ViewBindings.findChildViewById(view, R.id.version_text) as TextView?
                                                if (versionText != null) {
                                                    // Throws ClassCastException if the layout's root is
                                                    // not a CoordinatorLayout.
                                                    val root = view as CoordinatorLayout
                                                    binding = DevSettingsBinding(
                                                        root, aboutContentContainer, btnCheckUpdate,
                                                        btnExportLogs, buildText, logPathText, logSizeText,
                                                        switchDevChannel, toolbar, updateProgress, updateStatus,
                                                        versionText
                                                    )
                                                    return root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId always holds the last id tried, which is the first one whose lookup returned
        // null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps an open update dialog from outliving the view. Nulling binding
        // afterwards makes a pending update check return early.
        dialog?.dismiss()
        dialog = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the content container for the bottom system inset only.
        ViewInsetsUtils.applyPaddingInsets(binding!!.aboutContentContainer, top = false, bottom = true)
        binding!!.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        // The version and build shown are fixed literals passed into the format strings, not
        // values read from the package.
        binding!!.versionText.text = getString(R.string.version_format, "1.1.73")
        binding!!.buildText.text = getString(R.string.build_format, 1010733)

        binding!!.btnCheckUpdate.setOnClickListener { checkForUpdate() }

        // The saved value is applied before the listener is attached, so setting the initial state
        // neither writes back nor shows a toast.
        binding!!.switchDevChannel.isChecked = preferencesRepository.devUpdatesEnabled
        binding!!.switchDevChannel.setOnCheckedChangeListener { _, isChecked ->
            preferencesRepository.devUpdatesEnabled = isChecked
            val message = getString(if (isChecked) R.string.dev_channel_enabled else R.string.dev_channel_disabled)
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            // A status shown for the other channel no longer applies.
            binding!!.updateStatus.visibility = View.GONE
        }

        // Path and size are read once per view creation and are not refreshed after an export.
        binding!!.logPathText.text = AppLogger.getDisplayLogPath()
        binding!!.logSizeText.text = "Size: " + AppLogger.getCurrentLogSize()

        // On Android 10 and newer, the export runs straight away without any permission check.
        binding!!.btnExportLogs.setOnClickListener {
            // Before Android 10 writing to Downloads needs the storage permission.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                exportLogs()
            }
        }
    }

    /**
     * exportToDownloads returns a success flag and a message; success gets a long toast and
     * failure a short one.
     */
    fun exportLogs() {
        val (ok, message) = AppLogger.exportToDownloads(requireContext())
        Toast.makeText(requireContext(), message, if (ok) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /** Checks the update channel; an update opens the update dialog, else the status line tells the result. */
    fun checkForUpdate() {
        // The binding captured here is used only before the suspension point; the result branch
        // fetches binding again.
        val b = binding!!
        b.btnCheckUpdate.isEnabled = false
        b.updateProgress.visibility = View.VISIBLE
        b.updateStatus.visibility = View.GONE
        // Because the scope belongs to the view lifecycle, the coroutine is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = updateRepository.checkForUpdate()
            // If the view was destroyed during the check, this returns without touching any views
            // or showing a dialog.
            val current = binding ?: return@launch
            current.updateProgress.visibility = View.GONE
            current.btnCheckUpdate.isEnabled = true
            when (result) {
                is UpdateCheckResult.UpdateAvailable -> {
                    // The close callback clears the field, so onDestroyView does not dismiss a
                    // dialog that is already closed.
                    dialog = updateDialogFactory.create(requireContext(), result.updateInfo, viewLifecycleOwner) { dialog = null }
                    dialog?.show()
                }
                is UpdateCheckResult.NoUpdateAvailable -> {
                    current.updateStatus.visibility = View.VISIBLE
                    current.updateStatus.text = getString(R.string.no_update_available)
                    current.updateStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_secondary))
                }
                is UpdateCheckResult.Error -> {
                    // An error shows the failure status in the error colour and also a long toast
                    // with the result's message.
                    current.updateStatus.visibility = View.VISIBLE
                    current.updateStatus.text = getString(R.string.update_check_failed)
                    current.updateStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_color))
                    Toast.makeText(requireContext(), result.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
