/*
 * Shows a device-link code, a QR image and a verification link, counts down the code's lifetime,
 * and registers the device once the code is approved. The view model publishes the code, URL, auth
 * state, expiry, loading flag and error through LiveData, and the observers set up in onCreate
 * turn each emission into view changes; onCreate ends by requesting the first code. The
 * countdown's state lives here in countdownEndsAt and countdownStopped. The polling state
 * (pollingJob, pendingCode, paused) lives on the view model and is written directly by onPause,
 * onResume, onDestroy and openDeviceLinkInfo. An approved code leads to registerDevice, which
 * opens either the splash screen in a fresh task or the lockout screen.
 */
package com.quadevex.ps.ui.auth

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.quadevex.ps.R
import com.quadevex.ps.data.supabase.DeviceCodeAuthManager
import com.quadevex.ps.ui.lockout.DeviceLockoutActivity
import com.quadevex.ps.ui.splash.SyncSplashActivity
import com.quadevex.ps.util.PlatformUtils
import dagger.hilt.android.AndroidEntryPoint
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DeviceLinkActivityBase
import unnamed.DeviceLinkBinding
import unnamed.DeviceLinkState
import unnamed.LocaleManager
import unnamed.QrCodeLoader

@AndroidEntryPoint
class DeviceLinkActivity : DeviceLinkActivityBase() {

    /**
     * Obtained through viewModels(), so the same instance survives configuration changes while
     * this activity's own fields are rebuilt.
     */
    private val viewModel: DeviceLinkViewModel by viewModels()

    /**
     * attachBaseContext runs before onCreate, so the layout inflated there already uses the
     * context LocaleManager returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    /**
     * Assigned in onCreate before setContentView; any use before that throws because the property
     * is lateinit.
     */
    internal lateinit var binding: DeviceLinkBinding
    private var userCode: String? = null
    private var verificationUrl: String? = null
    private var statusText: String? = null
    private var countdownTimer: CountDownTimer? = null
    /**
     * An absolute end time on the elapsedRealtime clock, so a restarted timer counts only the time
     * left rather than a full window.
     */
    private var countdownEndsAt = 0L
    /**
     * Set only by openDeviceLinkInfo, so onResume restarts exactly the countdown that method
     * cancelled.
     */
    private var countdownStopped = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // TV uses DEFAULT_ORIENTATION (landscape); every other device is held in portrait.
        requestedOrientation =
            if (PlatformUtils.isAndroidTv(this)) DEFAULT_ORIENTATION else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Inflated with no parent; the root must be a FrameLayout because the binding constructor
        // below casts it.
        val view = layoutInflater.inflate(R.layout.activity_device_link, null, false)
        // Every lookup below throws this exception with the resource name, so a layout missing any
        // required view fails in onCreate rather than at first use.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val codeTextView = ViewBindings.findChildViewById<View>(view, R.id.code_text) as TextView?
            ?: throw missingView(R.id.code_text)
        val countdownTextView = ViewBindings.findChildViewById<View>(view, R.id.countdown_text) as TextView?
            ?: throw missingView(R.id.countdown_text)
        val expiredMessageView = ViewBindings.findChildViewById<View>(view, R.id.expired_message) as TextView?
            ?: throw missingView(R.id.expired_message)
        val progressBarView = ViewBindings.findChildViewById<View>(view, R.id.progress_bar) as ProgressBar?
            ?: throw missingView(R.id.progress_bar)
        val qrCodeImageView = ViewBindings.findChildViewById<View>(view, R.id.qr_code_image) as ImageView?
            ?: throw missingView(R.id.qr_code_image)
        // qr_progress must exist in the layout but is not kept in the binding
        ViewBindings.findChildViewById<View>(view, R.id.qr_progress) as ProgressBar?
            ?: throw missingView(R.id.qr_progress)
        val regenerateButtonView = ViewBindings.findChildViewById<View>(view, R.id.regenerate_button) as Button?
            ?: throw missingView(R.id.regenerate_button)
        val statusTextView = ViewBindings.findChildViewById<View>(view, R.id.status_text) as TextView?
            ?: throw missingView(R.id.status_text)
        val verificationUrlView = ViewBindings.findChildViewById<View>(view, R.id.verification_url) as TextView?
            ?: throw missingView(R.id.verification_url)

        // Arguments are positional and must follow DeviceLinkBinding's constructor order; swapping
        // two TextViews would compile and bind the wrong views.
        binding = DeviceLinkBinding(
            view as FrameLayout,
            codeTextView,
            countdownTextView,
            expiredMessageView,
            progressBarView,
            qrCodeImageView,
            regenerateButtonView,
            statusTextView,
            verificationUrlView
        )

        setContentView(binding.root)

        // QR code tap opens the device link info screen
        binding.qrCodeImage.setOnClickListener { openDeviceLinkInfo() }
        // The regenerate button only becomes visible in showExpiredState, and it starts a full
        // refresh through newRegistration.
        binding.regenerateButton.setOnClickListener { newRegistration() }

        // On TV the status text is not clickable; on other devices a tap on it also requests a
        // fresh code.
        if (!PlatformUtils.isAndroidTv(this)) {
            binding.statusText.setOnClickListener { newRegistration() }
        }

        // Every emission resets the window to 900,000 ms and restarts the timer, including the
        // null that refreshCode posts before it asks for a new code.
        viewModel.code.observe(this) { code ->
            userCode = code
            // Spaced out for reading across a room: "AB12" shows as "A  B  1  2".
            binding.codeText.text = code?.toList()?.joinToString("  ")
            binding.codeText.visibility = View.VISIBLE
            binding.regenerateButton.visibility = View.GONE
            binding.qrCodeImage.visibility = View.VISIBLE
            countdownEndsAt = SystemClock.elapsedRealtime() + 15 * 60 * 1000
            startCountdown()
        }

        viewModel.verificationUrl.observe(this) { url ->
            verificationUrl = url
            binding.verificationUrl.text = url
            // The QR code carries the same link, drawn off the main thread.
            if (url != null) lifecycleScope.launch(Dispatchers.Default) { QrCodeLoader(url, this@DeviceLinkActivity).load() }
            // The listener is replaced on each emission, so a tap opens the most recent URL.
            binding.verificationUrl.setOnClickListener {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, url?.toUri()))
                } catch (e: ActivityNotFoundException) {
                    // No app can open the link; the code can still be entered by hand.
                }
            }
        }

        // A null state, which refreshCode posts while it resets, falls to the else branch and
        // changes nothing.
        viewModel.authState.observe(this) { state ->
            when (state) {
                is DeviceCodeAuthManager.Result.Pending -> {
                    binding.countdownText.visibility = View.VISIBLE
                    binding.qrCodeImage.visibility = View.VISIBLE
                }
                is DeviceCodeAuthManager.Result.Success -> {
                    binding.statusText.text = getString(R.string.device_link_authenticating)
                    // registerDevice suspends, so it runs in lifecycleScope and is cancelled if
                    // the activity is destroyed first.
                    lifecycleScope.launch { registerDevice(state) }
                }
                is DeviceCodeAuthManager.Result.Error -> {
                    showError(state.message)
                }
                else -> {}
            }
        }

        // refreshCode posts false, and this observer ignores it; only true, set by the timer's
        // onFinish, switches to the expired layout.
        viewModel.expired.observe(this) { expired ->
            if (expired == true) showExpiredState()
        }

        viewModel.loading.observe(this) { loading ->
            binding.progressBar.visibility = if (loading == true) View.VISIBLE else View.GONE
        }

        viewModel.error.observe(this) { error ->
            error?.let { showError(it) }
        }

        // requestNewCode does not delete any earlier server-side code first; only refreshCode does
        // that.
        viewModel.requestNewCode()
    }

    /**
     * The view model outlives this activity, so its polling state is cleared here; a recreated
     * activity then has no pending code, and onResume will not restart polling.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.cancel()
        viewModel.pollingJob?.cancel()
        viewModel.pollingJob = null
        viewModel.pendingCode = null
        viewModel.paused = false
    }

    /**
     * paused records that polling was stopped here, so onResume can tell a paused poll from one
     * that was never started.
     */
    override fun onPause() {
        super.onPause()
        viewModel.paused = true
        viewModel.pollingJob?.cancel()
        viewModel.pollingJob = null
    }

    override fun onResume() {
        super.onResume()
        // Restarts from countdownEndsAt, so time spent on the info screen still counts against the
        // code.
        if (countdownStopped) {
            countdownStopped = false
            startCountdown()
        }
        // Resume the polling stopped in onPause if the code has not been approved yet
        if (viewModel.paused && viewModel.pendingCode != null) {
            viewModel.paused = false
            // Polling restarts only for Pending or Error; a Success or null state leaves it
            // stopped.
            when (val result = viewModel.authState.value) {
                is DeviceCodeAuthManager.Result.Pending,
                is DeviceCodeAuthManager.Result.Error -> viewModel.startPolling(viewModel.pendingCode!!)
                else -> {}
            }
        }
    }

    private fun startCountdown() {
        countdownTimer?.cancel()
        // Runs until 900,000 ms after the code arrived, ticking each second; at 125,000 ms left the
        // text shows 2 minutes and 5 seconds. Any earlier timer is cancelled first, so only one counts down.
        countdownTimer = object : CountDownTimer(countdownEndsAt - SystemClock.elapsedRealtime(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = (millisUntilFinished / 60000).toInt()
                val seconds = ((millisUntilFinished % 60000) / 1000).toInt()
                binding.countdownText.text = getString(R.string.device_link_expires_in, minutes, seconds)
            }

            override fun onFinish() {
                // Writes the view model's backing field directly; the expired observer then runs
                // showExpiredState.
                viewModel._expired.value = true
            }
        }.start()
    }

    /**
     * The code text is hidden and the button shows with its expired text, but the QR image stays visible.
     */
    private fun showExpiredState() {
        countdownTimer?.cancel()
        binding.countdownText.visibility = View.VISIBLE
        binding.qrCodeImage.visibility = View.VISIBLE
        binding.regenerateButton.text = getString(R.string.device_link_expired)
        binding.regenerateButton.visibility = View.VISIBLE
        binding.codeText.visibility = View.GONE
    }

    /**
     * profile takes priority over deviceName; registerDevice passes null, so the device model name
     * is shown.
     */
    private fun showApprovedState(deviceName: String, profile: String?) {
        countdownTimer?.cancel()
        val name = profile ?: deviceName
        binding.countdownText.visibility = View.GONE
        binding.qrCodeImage.visibility = View.GONE
        binding.expiredMessage.visibility = View.GONE
        binding.codeText.visibility = View.GONE
        binding.verificationUrl.visibility = View.GONE
        binding.statusText.text = getString(R.string.device_link_success, name)
        binding.statusText.visibility = View.VISIBLE
    }

    /**
     * Registers this device with the approved account: a linked device goes on to the startup
     * splash; over the device limit, the lockout screen gets the account and its tokens.
     */
    private suspend fun registerDevice(approved: DeviceCodeAuthManager.Result.Success) {
        val dm = viewModel.deviceManager
        // The approval's user ID and tokens go to DeviceManager, and the returned DeviceLinkState
        // decides which screen follows.
        when (val state = dm.registerDevice(approved.userId, approved.accessToken, approved.refreshToken)) {
            // Idle: this device was linked before, the same as Linked.
            is DeviceLinkState.Linked, is DeviceLinkState.Idle -> {
                showApprovedState(dm.deviceModelName, null)
                // A new task, so Back does not return to the link screen.
                startActivity(Intent(this, SyncSplashActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
                finish()
            }
            is DeviceLinkState.DeviceLimitExceeded -> startActivity(
                Intent(this, DeviceLockoutActivity::class.java)
                    .putExtra("extra_device_count", state.currentDevices.size)
                    .putExtra("extra_user_id", approved.userId)
                    // registerDevice refreshed the session, which used up the approval's tokens.
                    .putExtra("extra_access_token", dm.supabaseClient.auth.currentSessionOrNull()?.accessToken)
                    .putExtra("extra_refresh_token", dm.supabaseClient.auth.currentSessionOrNull()?.refreshToken)
            )
            is DeviceLinkState.Error -> showError(state.message)
        }
    }

    /**
     * The timer stops at once; the code observer starts a fresh one when refreshCode posts a code.
     */
    private fun newRegistration() {
        countdownTimer?.cancel()
        lifecycleScope.launch {
            // Clean up old server-side code and stop polling before getting a new one
            viewModel.refreshCode()
        }
    }

    /**
     * Cancels the countdown and polling before the info screen opens. countdownStopped makes
     * onResume restart the countdown. Polling restarts in onResume only if onPause has set paused
     * and a code is still pending.
     */
    private fun openDeviceLinkInfo() {
        countdownTimer?.cancel()
        countdownStopped = true
        viewModel.pollingJob?.cancel()
        startActivity(Intent(this@DeviceLinkActivity, DeviceLinkInfo::class.java))
    }

    /**
     * Keeps the QR image visible after a failure, so scanning stays available.
     */
    private fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        binding.qrCodeImage.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
