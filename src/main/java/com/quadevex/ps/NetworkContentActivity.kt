/*
 * Hosts NetworkContentFragment for one network and passes the network id and name from the intent
 * as fragment arguments. A missing id closes the activity, and a missing name becomes Network. The
 * fragment is attached with commitNow under the tag network_content, and only on first creation.
 */
package com.quadevex.ps

import android.content.Context
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ColorThemeApplier
import unnamed.Hilt_NetworkContentActivity
import unnamed.LocaleManager
import unnamed.NetworkContentFragment

@AndroidEntryPoint
class NetworkContentActivity : Hilt_NetworkContentActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorThemeApplier.applySavedTheme(this)
        setContentView(R.layout.activity_network_content)
        // On recreation the fragment manager restores network_content, so nothing is added again
        // and the intent is not read again.
        if (savedInstanceState == null) {
            val networkId = intent.getStringExtra("extra_network_id")
            if (networkId == null) {
                finish()
                return
            }
            val networkName =
                intent.getStringExtra("extra_network_name") ?: "Network"
            supportFragmentManager.beginTransaction()
                .replace(R.id.network_content_container, NetworkContentFragment().apply {
                    arguments = Bundle().apply {
                        putString("network_id", networkId)
                        putString("network_name", networkName)
                    }
                }, "network_content")
                .commitNow()
        }
    }

    companion object
}
