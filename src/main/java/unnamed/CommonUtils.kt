package unnamed

import android.content.SharedPreferences

/** Small shared-preference helpers. */
object CommonUtils {
    /** Stores [value] under [key] and applies the edit in the background. */
    @JvmStatic
    fun putBooleanPref(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
