/*
 * Supplies session storage defaults. createDefaultSettings wraps the app's default-named
 * SharedPreferences in PreferencesSettings. buildStorageKey derives a storage key from a Supabase
 * URL.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * A factory for creating default settings for SettingsSessionManager.
 */
public object SessionSettingsFactory {
    @JvmStatic
    public fun createDefaultSettings(): PreferencesSettings {
        return try {
            // AppContextHolder.appContext must be set first; a null there, or any other exception
            // in this block, surfaces as IllegalStateException.
            val appContext: Context = AppContextHolder.appContext!!
            // Mode 0 is MODE_PRIVATE; the packageName_preferences name matches Android's default
            // shared preferences file.
            val preferences: SharedPreferences = appContext.getSharedPreferences(
                "${appContext.packageName}_preferences",
                0
            )!!
            PreferencesSettings(preferences)
        } catch (e: Exception) {
            throw IllegalStateException(
                "Failed to create default settings for SettingsSessionManager. " +
                "You might have to provide a custom settings instance or a custom session manager. " +
                "Learn more at https://github.com/supabase-community/supabase-kt/wiki/Session-Saving"
            )
        }
    }

    @JvmStatic
    public fun buildStorageKey(supabaseUrl: String): String {
        // With scheme https and host a.b, the text after the first slash is /a.b, which becomes
        // -a-b, so the key is sb--a-b. Input without a slash is kept whole.
        val substring = supabaseUrl.substringAfter("/")
            .replace('/', '-')
            .replace('.', '-')

        return "sb-$substring"
    }
}
