/*
 * Routes values from the device-link flow into DeviceLinkActivity, with the action number fixed at
 * construction choosing the behaviour. Action 0 shows the link address and starts QR loading for a
 * user code, and 1 reacts to a polling result. Action 2 shows the code and restarts the countdown,
 * 3 reacts to the final link state, and 4 toggles the loading indicator. Any other number shows a
 * non-null error text. Each branch casts its argument to the type that branch expects, so a value
 * of the wrong type throws ClassCastException. Every call returns Unit.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.data.supabase.DeviceCodeAuthManager
import com.quadevex.ps.ui.auth.DeviceLinkActivity
import com.quadevex.ps.ui.lockout.DeviceLockoutActivity
import com.quadevex.ps.ui.splash.SyncSplashActivity
import com.quadevex.ps.util.PlatformUtils

class DeviceLinkActionHandler(
    @JvmField val activity: DeviceLinkActivity,
    @JvmField val action: Int
) : SingleArgFunction<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (action) {
            0 -> {
                val userCode = p0 as String
                activity.binding.linkUrlLabel.setText("https://www.device-link.example/link")
                // Starts QrCodeLoader for this user code in a scope created on the default
                // dispatcher.
                startWithDefaults(
                    CoroutineScopes.create(DispatcherHolder.defaultDispatcher),
                    null,
                    null,
                    QrCodeLoader(userCode, activity, null),
                    3
                )
            }

            1 -> {
                val result = p0 as DeviceCodeAuthManager.Result
                // Pending only refreshes the waiting text, while Expired and Error hand off to the
                // activity's own display methods.
                when (result) {
                    is DeviceCodeAuthManager.Result.Pending -> {
                        activity.binding.statusLabel
                            .setText(activity.getString(R.string.device_link_waiting))
                    }

                    is DeviceCodeAuthManager.Result.Expired -> {
                        activity.showExpiredState()
                    }

                    is DeviceCodeAuthManager.Result.Success -> {
                        val status = activity
                        status.binding.statusLabel
                            .setText(status.getString(R.string.device_link_authenticating))
                        val userId = result.userId
                        val accessToken = result.accessToken
                        val refreshToken = result.refreshToken
                        // The field names do not match what they hold: userCode gets the user id,
                        // verificationUrl the access token, and statusText the refresh token. The
                        // DeviceLimitExceeded branch reads these same three fields back as extras,
                        // so the pairing must stay in step.
                        status.userCode = userId
                        status.verificationUrl = accessToken
                        status.statusText = refreshToken
                        val registryOwner = status.viewModel
                        // Authentication is launched in the scope obtained from the activity's
                        // view model, with the same three values just stored.
                        startWithDefaults(
                            ViewModelScopes.of(registryOwner),
                            null,
                            null,
                            DeviceLinkAuthCoroutine(registryOwner, userId, accessToken, refreshToken, null),
                            3
                        )
                    }

                    is DeviceCodeAuthManager.Result.Error -> {
                        activity.showError(result.message)
                    }
                }
            }

            2 -> {
                val code = p0 as String
                val binding = activity.binding
                val chars: List<Char> = code.toList()
                // Puts two spaces between characters, so "AB12" is shown as "A  B  1  2". The
                // clipboard below still gets the unspaced code.
                val spacedCode = chars.joinToString("  ")
                binding.codeLabel
                    .setText(spacedCode)
                activity.binding.codeLabel
                    .setVisibility(View.VISIBLE)
                activity.binding.statusLabel
                    .setText(activity.getString(R.string.device_link_waiting))
                val host = activity
                // Only on devices that PlatformUtils does not report as TV is the raw code copied
                // to the clipboard, followed by a short toast.
                if (!PlatformUtils.isTv(host)) {
                    val service = host
                        .getSystemService("clipboard")
                    val clipboard: ClipboardManager = service as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("Device Link Code", code))
                    Toast
                        .makeText(host, "Code copied to clipboard", 0)
                        .show()
                }
                // Any running countdown is cancelled first, so a new code does not leave the
                // previous timer running alongside the new one. The started timer is stored so the
                // next code can cancel it.
                val countDownTimer = activity.countdownTimer
                if (countDownTimer != null) {
                    countDownTimer.cancel()
                }
                activity.binding.countdownView
                    .setVisibility(View.VISIBLE)
                activity.countdownTimer = LinkCountdownTimer(activity).start()
            }

            3 -> {
                val state = p0 as State
                // Idle is handled exactly like Linked: both show the success toast and restart at
                // SyncSplashActivity.
                when (state) {
                    is State.Idle,
                    is State.Linked -> {
                        Toast
                            .makeText(
                                activity,
                                R.string.device_link_success,
                                0
                            )
                            .show()
                        val splashIntent =
                            Intent(activity, SyncSplashActivity::class.java)
                        // NEW_TASK together with CLEAR_TASK clears the existing task before the
                        // splash starts. finish() then also closes this activity.
                        splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        activity.startActivity(splashIntent)
                        activity.finish()
                    }

                    is State.DeviceLimitExceeded -> {
                        val devices = state.currentDevices
                        val context = activity
                        val intent = Intent(
                            context,
                            DeviceLockoutActivity::class.java
                        )
                        // Passes the device count and the three stored credentials to the lockout
                        // screen. Unlike the Linked branch, this activity is not finished here.
                        intent.putExtra("extra_device_count", devices.size)
                        intent.putExtra("extra_user_id", context.userCode)
                        intent.putExtra("extra_access_token", context.verificationUrl)
                        intent.putExtra("extra_refresh_token", context.statusText)
                        activity.startActivity(intent)
                    }

                    is State.Error -> {
                        activity.showError(state.message)
                    }
                }
            }

            4 -> {
                val isLoading = p0 as Boolean
                val progressBar = activity.binding.loadingIndicator
                // false hides the indicator entirely (GONE, taking no space), and true shows it.
                val visibility = if (!isLoading) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                progressBar.setVisibility(visibility)
            }

            else -> {
                // A null error text is ignored; only non-null text reaches showError.
                val errorMessage = p0 as String?
                if (errorMessage != null) {
                    activity.showError(errorMessage)
                }
            }
        }
        return Unit
    }
}
