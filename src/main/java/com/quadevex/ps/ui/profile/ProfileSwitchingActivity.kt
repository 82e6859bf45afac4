package com.quadevex.ps.ui.profile

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.EntryPointAccessors
import com.quadevex.ps.MainActivity
import com.quadevex.ps.background.TraktSyncWorker
import com.quadevex.ps.R
import com.quadevex.ps.ui.mobile.MobileMainActivity
import com.quadevex.ps.util.PlatformUtils
import kotlinx.coroutines.launch

/**
 * Manage profiles: one button per Trakt account; choosing one makes it the active profile and
 * reopens the main screen with it. The last button adds a profile.
 */
class ProfileSwitchingActivity : AppCompatActivity() {

    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(list)
        setTitle(R.string.label_manage_profiles)
    }

    override fun onResume() {
        super.onResume()
        val accounts = EntryPointAccessors.fromApplication(this, TraktSyncWorker.TraktSyncWorkerEntryPoint::class.java)
            .traktAccountRepository()
        lifecycleScope.launch {
            list.removeAllViews()
            for (account in accounts.getAllAccountsSync()) {
                list.addView(Button(this@ProfileSwitchingActivity).apply {
                    text = account.userName ?: account.userSlug
                    setOnClickListener {
                        lifecycleScope.launch {
                            accounts.setActiveAccount(account.userSlug)
                            val main = if (PlatformUtils.Detector.isTv(this@ProfileSwitchingActivity)) MainActivity::class.java else MobileMainActivity::class.java
                            startActivity(Intent(this@ProfileSwitchingActivity, main)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                            finish()
                        }
                    }
                })
            }
            if (accounts.canAddAccount()) {
                list.addView(Button(this@ProfileSwitchingActivity).apply {
                    setText(R.string.label_add_profile)
                    setOnClickListener {
                        startActivity(Intent(this@ProfileSwitchingActivity, AddProfileActivity::class.java).putExtra("fromPicker", true))
                    }
                })
            }
        }
    }
}
