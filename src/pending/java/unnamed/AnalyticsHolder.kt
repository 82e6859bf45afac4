package unnamed

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Holder for the Firebase Analytics instance.
 * Used to provide a single instance of the Firebase Analytics instance.
 */
object AnalyticsHolder {

    @JvmField
    @Volatile
    var instance: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()

    /**
     * Retrieves the existing instance of FirebaseAnalytics or initializes a new one if none exists.
     *
     * @return The instance of FirebaseAnalytics.
     */
    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics {
        // Double-checked locking. The volatile field makes the instance written inside the lock
        // visible to threads that skip the lock.
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    val firebase = FirebaseCore.getInstance()
                    // The core instance is checked first, because its context is needed to obtain
                    // analytics.
                    firebase.ensureUsable()
                    instance = FirebaseAnalytics.getInstance(firebase.context)
                }
            }
        }
        return instance!!
    }
}
