package com.quadevex.ps.ui.mobile.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch
import com.quadevex.ps.R
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.UpdateRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.ClassMarker
import unnamed.DevSettingsBinding
import unnamed.FragmentClickListener
import unnamed.LogsExporter
import unnamed.MobileAboutFragmentBase
import unnamed.PermissionResultListener
import unnamed.PreferenceToggleListener
import unnamed.ViewFinder
import unnamed.ViewInsetsUtils

@AndroidEntryPoint
@ClassMarker
class MobileAboutFragment : MobileAboutFragmentBase() {

    @Inject lateinit var logsExporter: LogsExporter
    @Inject lateinit var updateRepository: UpdateRepository
    @Inject lateinit var preferencesRepository: PreferencesRepository

    var binding: DevSettingsBinding? = null
    var dialog: Dialog? = null

    /**
     * As a property initializer, this registration runs while the fragment is being constructed.
     * Registration must happen before the fragment is created.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultListener(this, 2)
    )

    /**
     * Every lookup below first stores its id in missingId, so whichever lookup returns null leaves
     * that id behind for the error message.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mobile_about, container, false)
        // Look up every required view; the first missing one is reported by its resource name.
        var missingId = R.id.about_content_container
        val aboutContentContainer = ViewFinder.findChildViewById(R.id.about_content_container, view) as LinearLayout?
        if (aboutContentContainer != null) {
            missingId = R.id.btn_check_update
            val btnCheckUpdate = ViewFinder.findChildViewById(R.id.btn_check_update, view) as MaterialButton?
            if (btnCheckUpdate != null) {
                missingId = R.id.btn_export_logs
                val btnExportLogs = ViewFinder.findChildViewById(R.id.btn_export_logs, view) as MaterialButton?
                if (btnExportLogs != null) {
                    missingId = R.id.build_text
                    val buildText = ViewFinder.findChildViewById(R.id.build_text, view) as TextView?
                    if (buildText != null) {
                        missingId = R.id.log_path_text
                        val logPathText = ViewFinder.findChildViewById(R.id.log_path_text, view) as TextView?
                        if (logPathText != null) {
                            missingId = R.id.log_size_text
                            val logSizeText = ViewFinder.findChildViewById(R.id.log_size_text, view) as TextView?
                            if (logSizeText != null) {
                                missingId = R.id.switch_dev_channel
                                val switchDevChannel = ViewFinder.findChildViewById(R.id.switch_dev_channel, view) as MaterialSwitch?
                                if (switchDevChannel != null) {
                                    missingId = R.id.toolbar
                                    val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as MaterialToolbar?
                                    if (toolbar != null) {
                                        missingId = R.id.update_progress
                                        val updateProgress = ViewFinder.findChildViewById(R.id.update_progress, view) as ProgressBar?
                                        if (updateProgress != null) {
                                            missingId = R.id.update_status
                                            val updateStatus = ViewFinder.findChildViewById(R.id.update_status, view) as TextView?
                                            if (updateStatus != null) {
                                                missingId = R.id.version_text
                                                val versionText = ViewFinder.findChildViewById(R.id.version_text, view) as TextView?
                                                if (versionText != null) {
                                                    // This cast requires the root of
                                                    // fragment_mobile_about to be a CoordinatorLayout.
                                                    // Any other root throws ClassCastException.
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
        val resourceName = view.resources.getResourceName(missingId)
        // A layout that lacks any required view fails here, during inflation, with its resource
        // name. A later binding!! would otherwise fail with no hint of which view was missing.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismiss the dialog before dropping the reference so it does not stay on screen after its
        // view is gone.
        dialog?.dismiss()
        dialog = null
        // binding is valid only between onCreateView and onDestroyView, so later binding!! calls
        // throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding!! is safe from here on because onCreateView either assigned binding or threw.
        ViewInsetsUtils.applyPaddingInsets(binding!!.aboutContentContainer, consumeInsets = false, applyBottom = true)
        binding!!.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        // The version and build values are literals here. They do not change unless these lines
        // are edited.
        binding!!.versionText.text = getString(R.string.version_format, "1.1.73")
        binding!!.buildText.text = getString(R.string.build_format, 1010733)

        binding!!.btnCheckUpdate.setOnClickListener(FragmentClickListener(this, 1))

        // The stored value is applied before the listener is attached, so this initial set does
        // not trigger the toggle listener.
        binding!!.switchDevChannel.isChecked = preferencesRepository.getDevUpdatesEnabled()
        binding!!.switchDevChannel.setOnCheckedChangeListener(PreferenceToggleListener(this, 2))

        // Log path and size are read once per view creation. They are not refreshed while the
        // screen stays open.
        binding!!.logPathText.text = AppLogger.getDisplayLogPath()
        binding!!.logSizeText.text = "Size: " + AppLogger.getCurrentLogSize()

        binding!!.btnExportLogs.setOnClickListener(FragmentClickListener(this, 0))
    }
}
