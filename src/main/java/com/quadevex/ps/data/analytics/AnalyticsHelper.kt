package com.quadevex.ps.data.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.ClassMarker

/**
 * One shared instance per app. The tracker (Crashlytics, whose custom keys carry the events) is
 * only looked up on the first trackEvent call; it is null when Firebase is not configured.
 */
@Singleton
@ClassMarker
class AnalyticsHelper @Inject constructor() {
    @JvmField
    val tracker = lazy { runCatching { FirebaseCrashlytics.getInstance() }.getOrNull() }

    fun trackEvent(
        category: String,
        action: String,
    ) {
        // Without a tracker the event is dropped silently, not queued for later.
        tracker.value?.setCustomKey(category, action)
    }

    class Extras

    class AnalyticsHelperCompanion
}
