package com.quadevex.ps.ui.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import com.quadevex.ps.R
import com.quadevex.ps.data.model.UpdateInfo
import com.quadevex.ps.data.update.UpdateManager
import com.quadevex.ps.data.update.UpdateState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ForceUpdateActivityBase

/**
 * Shown when this version may no longer be used: it names the required version and its Update
 * button opens the release's download (or the releases page). Back leaves the app; nothing else
 * can be reached from here.
 */
@AndroidEntryPoint
class ForceUpdateActivity : ForceUpdateActivityBase() {

    @Inject lateinit var updateManager: UpdateManager

    /** The release's APK link; null opens the releases page instead. */
    @JvmField var updateUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_update)
        // The update the check found: handed over by the update dialog, else the update state.
        val required = (updateManager.stateFlow.value as? UpdateState.ForceUpdateRequired)?.updateInfo
        val version = intent.getStringExtra(EXTRA_VERSION) ?: required?.version
        updateUrl = intent.getStringExtra(EXTRA_UPDATE_URL) ?: required?.downloadUrl
        findViewById<TextView>(R.id.force_update_message).text = getString(R.string.update_required_message, version ?: "")
        findViewById<View>(R.id.btn_update).apply {
            setOnClickListener {
                val url = updateUrl ?: RELEASES_URL
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            requestFocus()
        }
        onBackPressedDispatcher.addCallback(this) { finishAffinity() }
    }

    companion object {
        const val EXTRA_VERSION = "extra_version"
        const val EXTRA_UPDATE_URL = "extra_update_url"
        private const val RELEASES_URL = "https://github.com/example-dev/example-app/releases"

        /** Opens the screen for [updateInfo] on a task of its own, above nothing else of the app. */
        fun intent(context: Context, updateInfo: UpdateInfo): Intent =
            Intent(context, ForceUpdateActivity::class.java)
                .putExtra(EXTRA_VERSION, updateInfo.version)
                .putExtra(EXTRA_UPDATE_URL, updateInfo.downloadUrl)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
