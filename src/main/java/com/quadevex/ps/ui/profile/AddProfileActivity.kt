package com.quadevex.ps.ui.profile

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.EntryPointAccessors
import com.quadevex.ps.background.TraktSyncWorker
import com.quadevex.ps.R
import com.quadevex.ps.data.repository.TraktAuthRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Adds a Trakt account as a new profile: shows a Trakt device code, polls until it is approved,
 * saves the account (which becomes the active profile) and closes.
 */
class AddProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val message = TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 22f
            setText(R.string.trakt_authorize_loading)
        }
        setContentView(message)
        setTitle(R.string.label_add_profile)

        val accounts = EntryPointAccessors.fromApplication(this, TraktSyncWorker.TraktSyncWorkerEntryPoint::class.java)
            .traktAccountRepository()
        val auth = TraktAuthRepository(accounts.traktApiService)
        lifecycleScope.launch {
            val code = auth.createDeviceCode().getOrNull()
            if (code == null) {
                message.setText(R.string.trakt_authorize_error)
                return@launch
            }
            message.text = "${getString(R.string.trakt_authorize_title)}\n\n${code.verificationUrl}\n\n${code.userCode}"
            val expiresAt = System.currentTimeMillis() + code.expiresIn * 1000L
            while (System.currentTimeMillis() < expiresAt) {
                delay(code.interval * 1000L)
                val token = auth.pollDeviceToken(code.deviceCode).getOrElse { break } ?: continue
                runCatching { accounts.saveAccount(token) }
                    .onSuccess { finish() }
                    .onFailure { message.setText(R.string.toast_trakt_profile_failed) }
                return@launch
            }
            message.setText(R.string.toast_trakt_code_expired)
        }
    }
}
