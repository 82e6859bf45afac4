package com.quadevex.ps.util

import android.content.Context
import android.content.pm.PackageManager
import com.quadevex.ps.data.repository.PreferencesRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlatformUtils @Inject constructor(
    @ApplicationContext val context: Context
) {
    companion object Detector {
        /** True on an Android TV device (the leanback feature). */
        @JvmStatic
        fun isAndroidTv(context: Context): Boolean =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)

        /**
         * True when the TV interface is used: on a TV device, or on a phone or tablet where the
         * user turned on "Force TV Interface" (read at startup, so a change applies on restart).
         */
        @JvmStatic
        fun isTv(context: Context): Boolean =
            isAndroidTv(context) || PreferencesRepository(context.applicationContext).forceTvUi
    }
}
