/*
 * Shows the update offer built from updateInfo in onCreate and keeps the view references that
 * startUpdate and UpdateClickListener share afterwards. startUpdate either hands a forced update
 * to another screen or runs the download and install in a coroutine on lifecycleOwner's scope,
 * reporting progress and failure in the dialog's own views. inProgress, btnUpdate and
 * permissionWarning are public fields so that the click listener can read and change them.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.data.model.UpdateInfo
import com.quadevex.ps.ui.update.ForceUpdateActivity
import com.quadevex.ps.update.UpdateDownloadManager
import kotlinx.coroutines.launch

/**
 * The update offer: version and release notes, Update and Later ([UpdateClickListener] runs both
 * buttons). Update downloads the APK with [installer] and opens the system installer; without the
 * install permission it first points to the settings that grant it. A forced update cannot be put
 * off: the dialog has no Later, cannot be cancelled, and its Update opens [ForceUpdateActivity].
 */
class UpdateDialog(
    context: Context,
    val updateInfo: UpdateInfo,
    @JvmField val installer: UpdateDownloadManager,
    private val lifecycleOwner: LifecycleOwner,
    @JvmField val onDismiss: () -> Unit,
) : Dialog(context, R.style.Theme_Quadevex_Dialog_TV) {

    /**
     * True only while the download coroutine runs; the finally block resets it whether the
     * download and install succeed or throw.
     */
    @JvmField var inProgress = false
    @JvmField var permissionWarning: View? = null
    @JvmField var btnUpdate: TextView? = null
    private var progressBar: ProgressBar? = null
    private var statusText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update)
        val forced = updateInfo.forceUpdate
        // With a forced update, back and outside taps cannot close the dialog, so the user can
        // only leave it through Update.
        setCancelable(!forced)
        findViewById<TextView>(R.id.update_title).text = context.getString(
            if (forced) R.string.update_required_title else R.string.update_available_title, updateInfo.version,
        )
        findViewById<TextView>(R.id.update_notes).text = updateInfo.releaseNotes.orEmpty()
        permissionWarning = findViewById(R.id.permission_warning)
        progressBar = findViewById(R.id.update_progress)
        statusText = findViewById(R.id.update_status)
        btnUpdate = findViewById<TextView>(R.id.btn_update).apply {
            setOnClickListener(UpdateClickListener(this@UpdateDialog, 0))
            requestFocus()
        }
        findViewById<View>(R.id.btn_later).apply {
            visibility = if (forced) View.GONE else View.VISIBLE
            setOnClickListener(UpdateClickListener(this@UpdateDialog, 1))
        }
        // Runs only on cancel (back or outside tap). The dismiss() calls in startUpdate do not
        // trigger it, so onDismiss is skipped after a forced handoff or a finished install.
        setOnCancelListener { onDismiss() }
    }

    fun startUpdate() {
        if (updateInfo.forceUpdate) {
            context.startActivity(ForceUpdateActivity.intent(context, updateInfo))
            dismiss()
            return
        }
        // With no download URL it returns before any view changes, so the button stays enabled and
        // no progress or error appears.
        val url = updateInfo.downloadUrl ?: return
        inProgress = true
        btnUpdate?.isEnabled = false
        progressBar?.visibility = View.VISIBLE
        statusText?.visibility = View.GONE
        lifecycleOwner.lifecycleScope.launch {
            try {
                // post queues each percent on the progress bar's UI thread, whatever thread the
                // download reports from.
                val apk = installer.download(url) { percent -> progressBar?.post { progressBar?.progress = percent } }
                installer.install(apk)
                dismiss()
            } catch (e: Exception) {
                // A failed download or install leaves the dialog open and shows the exception
                // message as the reason.
                statusText?.visibility = View.VISIBLE
                statusText?.text = context.getString(R.string.update_download_failed, e.message)
            } finally {
                inProgress = false
                btnUpdate?.isEnabled = true
                progressBar?.visibility = View.GONE
            }
        }
    }

    companion object {
        const val DIALOG_ID = 0
    }
}
