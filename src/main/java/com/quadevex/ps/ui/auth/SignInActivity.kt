/*
 * Routes app start by registration status. It asks DeviceManager whether this device is
 * registered, then opens the sync splash if it is or the device-link flow if it is not, and
 * finishes itself either way, so it never stays on the back stack.
 */
package com.quadevex.ps.ui.auth

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.ui.splash.SyncSplashActivity
import com.quadevex.ps.util.PlatformUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Hilt_SignInActivity
import unnamed.LocaleManager

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    /**
     * Hilt injects this during super.onCreate, so it is set before the coroutine below reads it.
     */
    @Inject
    lateinit var deviceManager: DeviceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Matches DeviceLinkActivity: landscape on TV, portrait elsewhere.
        requestedOrientation =
            if (PlatformUtils.isAndroidTv(this)) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

        // isRegistered suspends, so the check runs in lifecycleScope and is dropped if the
        // activity is destroyed first.
        lifecycleScope.launch {
            val isRegistered = deviceManager.isRegistered()
            if (isRegistered) {
                startActivity(Intent(this@SignInActivity, SyncSplashActivity::class.java))
                finish()
            } else {
                // Start device link flow
                startActivity(Intent(this@SignInActivity, DeviceLinkActivity::class.java))
                finish()
            }
        }
    }

    companion object
}
