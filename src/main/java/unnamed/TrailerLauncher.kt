/*
 * Tries activity launches for a video key in order and stops at the first that starts; the logo
 * and backdrop URLs reach only the in-app WebView activity, through its extras.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.ui.trailer.TrailerWebViewActivity

/**
 * Opens a trailer in the chosen player, falling back from the YouTube app to a browser and
 * finally to the in-app WebView.
 */
object TrailerLauncher {

    @JvmStatic
    fun launch(
        context: Context,
        videoKey: String,
        player: PreferencesRepository.TrailerPlayer,
        logoUrl: String?,
        backdropUrl: String?
    ) {
        // A WEBVIEW preference skips both external intents; any other player value goes through
        // the fallback chain below.
        if (player == PreferencesRepository.TrailerPlayer.WEBVIEW) {
            context.startActivity(Intent(context, TrailerWebViewActivity::class.java).apply {
                putExtra("video_key", videoKey)
                putExtra("logo_url", logoUrl)
                putExtra("backdrop_url", backdropUrl)
            })
            return
        }

        // This URI opens only if some installed app claims its scheme; otherwise startActivity
        // throws ActivityNotFoundException, which is logged before falling through.
        val youtubeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://www.youtube.com/watch?v=${videoKey}"))
        try {
            context.startActivity(youtubeIntent)
            return
        } catch (e: ActivityNotFoundException) {
            Log.w("TrailerLauncher", "No app handles vnd.youtube scheme", e)
        }

        // Same watch URL over HTTPS, which any app that handles that web link can open.
        val httpIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=${videoKey}"))
        try {
            context.startActivity(httpIntent)
            return
        } catch (e: ActivityNotFoundException) {
            Log.w("TrailerLauncher", "No app handles YouTube HTTPS URL", e)
        }

        // Reached only when both external intents failed; exceptions other than
        // ActivityNotFoundException are not caught and reach the caller.
        Log.w("TrailerLauncher", "No external app available, using in-app WebView for: $videoKey")
        context.startActivity(Intent(context, TrailerWebViewActivity::class.java).apply {
            putExtra("video_key", videoKey)
            putExtra("logo_url", logoUrl)
            putExtra("backdrop_url", backdropUrl)
        })
    }
}
