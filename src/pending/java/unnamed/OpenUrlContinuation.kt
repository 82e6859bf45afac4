/*
 * Opens a URL in an external app when the auth config's callback is the external browser mode. Any
 * other mode throws NoWhenBranchException.
 */
package unnamed

import android.content.Intent
import android.net.Uri

internal suspend fun openUrl(provider: SupabaseClientConfig, url: String) {
    val uri = Uri.parse(url)
    val authState4 = authOf(provider).config().callback
    if (authState4 == BrowserLaunchMode.ExternalBrowserMode) {
        // Open the URL in an external app
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Android requires this flag when an activity is started from the application context
            // rather than an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Fails with IllegalStateException if the shared application context was never set.
        AppContextHolder2.appContext?.startActivity(intent)
            ?: throw IllegalStateException("Application context not initialized")
    } else {
        throw NoWhenBranchException(0)
    }
}
