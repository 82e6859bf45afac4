package com.quadevex.ps.data.analytics

import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AnalyticsLazyInitializer
import unnamed.AnalyticsTracker
import unnamed.ClassMarker
import unnamed.DispatchingSupplier
import unnamed.TaskRunnable3

/**
 * One shared instance per app. Each lazy value is built on first read, so the tracker is only
 * created on the first trackEvent call.
 */
@Singleton
@ClassMarker
class AnalyticsHelper @Inject constructor() {
    @JvmField
    val config = lazy(DispatchingSupplier(3))

    @JvmField
    val analyticsState = lazy(AnalyticsLazyInitializer(this, 0))

    @JvmField
    val tracker = lazy(AnalyticsLazyInitializer(this, 1))

    fun trackEvent(
        category: String,
        action: String,
    ) {
        val current = tracker.value as AnalyticsTracker?
        val session = current?.session
        val name = action

        // Without a tracker session the event is dropped silently, not queued for later.
        if (session != null) {
            session.dispatcher.queue.enqueue(
                TaskRunnable3(
                    session,
                    category,
                    name,
                    0,
                ),
            )
        }
    }

    class Extras

    class AnalyticsHelperCompanion
}
