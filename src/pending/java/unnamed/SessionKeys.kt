/*
 * Derives two preference file names from the API key, encoded as URL-safe Base64 without line
 * wrapping.
 */
package unnamed

import android.util.Base64

object SessionKeys {
    private val encodedKey = Base64.encodeToString(apiKey().encodeToByteArray(), Base64.NO_WRAP or Base64.URL_SAFE)
    val dataPrefsName = "firebase_session_${encodedKey}_data"
    val settingsPrefsName = "firebase_session_${encodedKey}_settings"
}
