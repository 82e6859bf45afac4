package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import com.quadevex.ps.data.local.AppDatabase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Manages app locale/language persistence and application.
 *
 * Uses SharedPreferences to store the user's preferred language and
 * provides methods to apply it to Context configurations.
 *
 * Supported languages:
 * - en: English
 * - de: Deutsch (German)
 * - es: Español (Spanish)
 * - fr: Français (French)
 * - he: עברית (Hebrew)
 * - hi: हिन्दी (Hindi)
 * - it: Italiano (Italian)
 * - nl: Nederlands (Dutch)
 * - pt: Português (Portuguese)
 * - cs: Čeština (Czech)
 * - tr: Türkçe (Turkish)
 */
object LocaleManager {

    /**
     * Renaming the file or key orphans the stored choice, and users fall back to English.
     */
    private const val PREFS_NAME = "quadevex_locale_prefs"
    private const val KEY_LANGUAGE = "app_language"
    private const val DEFAULT_LANGUAGE = "en"

    // Map of language codes to display names
    val SUPPORTED_LANGUAGES = linkedMapOf(
        "en" to "English",
        "cs" to "Čeština",
        "de" to "Deutsch",
        "es" to "Español",
        "fr" to "Français",
        "he" to "עברית",
        "hi" to "हिन्दी",
        "it" to "Italiano",
        "nl" to "Nederlands",
        "pt" to "Português",
        "tr" to "Türkçe"
    )

    /**
     * Get the user's saved language code, or English if not set.
     */
    fun getSavedLanguage(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // getString is declared nullable even with a default, so the fallback keeps the result
        // non-null.
        return prefs.getString(KEY_LANGUAGE, DEFAULT_LANGUAGE) ?: DEFAULT_LANGUAGE
    }

    fun saveLanguage(context: Context, languageCode: String): Boolean {
        val current = getSavedLanguage(context)
        // Returns false when nothing changed so callers can skip a reload. apply() writes to disk
        // later, but the in-memory value updates at once.
        if (current == languageCode) return false
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_LANGUAGE, languageCode)
            .apply()
        return true
    }

    fun reloadLocalized(context: Context, database: AppDatabase, onUiRefresh: (() -> Unit)?) {
        val appContext = context.applicationContext
        // Room rejects clearAllTables on the main thread, hence the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch { LanguageChangeCacheClearer(database, appContext, onUiRefresh)() }
    }

    /**
     * Get the current language code from saved preferences.
     * Alias for [getSavedLanguage].
     */
    fun getLanguageCode(context: Context): String = getSavedLanguage(context)

    /**
     * Create a new Context with the configured locale applied.
     *
     * @param context Base context
     * @return Context with locale applied
     */
    fun applyLocale(context: Context): Context {
        val languageCode = getSavedLanguage(context)
        // A language-only locale: "pt" yields Portuguese with no region.
        val locale = Locale(languageCode)
        // This changes the default for the whole process, including formatting outside this
        // context.
        Locale.setDefault(locale)

        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // Replaces the whole locale list, so system locales are not kept as fallbacks.
        config.setLocales(LocaleList(locale))

        // The passed context is left unchanged; only the returned one carries the locale.
        return context.createConfigurationContext(config)
    }
}
