package com.quadevex.ps.ui.auth

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quadevex.ps.R
import unnamed.LocaleManager

/**
 * How to link this device, opened from the QR code of the link screen; Back returns there.
 */
class DeviceLinkInfo : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (32 * resources.displayMetrics.density).toInt()
        setContentView(TextView(this).apply {
            setText(R.string.device_link_info)
            setPadding(padding, padding, padding, padding)
        })
    }
}
