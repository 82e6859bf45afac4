package com.quadevex.ps.data.service

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.quadevex.ps.data.model.tmdb.TMDBWatchProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per process; it holds only the application context, so every activity start adds
 * FLAG_ACTIVITY_NEW_TASK.
 */
@Singleton
class StreamingDeepLinkService @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Attempts to open content on the given streaming service.
     *
     * If the provider app is installed, the deep link is opened when one can be built,
     * otherwise the app's launch intent. If it is not installed, the Play Store page of
     * the provider app is opened and false is returned.
     */
    fun openDeepLink(
        service: String,
        contentId: String?,
        searchTitle: String?
    ): Boolean {
        // An unknown service key yields no deep link and no package, so the method returns false
        // without starting anything.
        val deepLinkUri = buildDeepLinkUri(service, contentId, searchTitle)
        val packageName = resolvePackage(service)

        if (packageName == null) {
            Log.w(TAG, "Unknown service: $service")
            return false
        }

        // resolvePackage also returns an uninstalled package so the Play Store page can be opened,
        // so installation is checked again here.
        val isInstalled = isPackageInstalled(packageName)
        var opened = false

        if (isInstalled) {
            try {
                // Deep link when available, else the provider app's launch intent
                val intent = if (deepLinkUri != null) {
                    Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUri)).apply {
                        // Limits the https link to the provider app so it does not open in a
                        // browser. If that app cannot handle the link, startActivity throws, the
                        // catch below logs it, and nothing else is tried.
                        setPackage(packageName)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                } else {
                    // This can be null even for an installed package; the check below handles
                    // that.
                    context.packageManager.getLaunchIntentForPackage(packageName)?.apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                if (intent != null) {
                    context.startActivity(intent)
                    opened = true
                } else {
                    Log.w(TAG, "No launch intent for $service")
                }
            } catch (e: Exception) {
                Log.e(TAG, "Failed to open $service app", e)
            }
        } else {
            // Provider not installed — open Play Store
            try {
                // The market: scheme needs a store app to handle it. If the start throws, the web
                // store page is tried. This branch returns false even when a store page opens.
                val playStoreIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=$packageName")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(playStoreIntent)
            } catch (e: Exception) {
                try {
                    val webIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(webIntent)
                } catch (webError: Exception) {
                    Log.e(TAG, "Failed to open Play Store", webError)
                }
            }
        }

        // True only when an activity in the provider app was started.
        return opened
    }

    /** Opens a TMDB watch provider's app for a title, or its store page. */
    fun openProvider(context: Context, provider: TMDBWatchProvider, title: String?, mediaType: String?) {
        // Providers without a service key get a toast only; the others say what opens, the app
        // or its store page, and hand over to openDeepLink.
        val service = providerIds[provider.providerId]
        if (service == null) {
            Toast.makeText(context, "${provider.providerName} is not supported for direct launch", Toast.LENGTH_SHORT).show()
            return
        }
        val packageName = resolvePackage(service)
        val prefix = if (packageName != null && isPackageInstalled(packageName)) "Opening " else "Opening Play Store for "
        Toast.makeText(context, "$prefix${provider.providerName}...", Toast.LENGTH_SHORT).show()
        openDeepLink(service, null, title)
    }

    /**
     * Order: installed alternate, then installed primary, else the alternate or the primary.
     * Example: "netflix" with only com.netflix.mediaclient installed returns it; with neither
     * installed it returns com.netflix.ninja. Unknown keys return null.
     */
    fun resolvePackage(service: String): String? {
        // Prefer alternate packages first
        alternatePackages[service]?.let { alt ->
            if (isPackageInstalled(alt)) return alt
        }
        // Then check standard package
        appPackages[service]?.let { primary ->
            if (isPackageInstalled(primary)) return primary
        }
        // Fallback: return alternate if set, else primary (for Play Store nav)
        return alternatePackages[service] ?: appPackages[service]
    }

    /**
     * Flags 0 only tests existence. From Android 11, package visibility rules can report an
     * installed app as missing unless it is declared visible in the manifest.
     */
    fun isPackageInstalled(packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * An empty contentId or searchTitle is not null and still produces a URL. "hbomax" shares a
     * package with "max" but gets no case here, so it falls back to the launch intent.
     */
    private fun buildDeepLinkUri(
        service: String,
        contentId: String?,
        searchTitle: String?
    ): String? {
        return when (service) {
            "netflix" -> {
                // Netflix title deep link — only when we have a contentId
                if (contentId != null) "https://www.netflix.com/title/$contentId" else null
            }
            "max" -> {
                // Max search deep link — only when we have a search query
                if (searchTitle != null) "https://play.max.com/search?q=$searchTitle" else null
            }
            "disney" -> {
                // Disney+ search deep link — only when we have a search query
                if (searchTitle != null) "https://www.disneyplus.com/search/$searchTitle" else null
            }
            "prime" -> {
                // Prime Video title deep link — only when we have a contentId
                if (contentId != null) "https://www.amazon.com/gp/video/detail/$contentId" else null
            }
            "peacock" -> {
                // Peacock search deep link — only when we have a search query
                if (searchTitle != null) "https://www.peacocktv.com/watch/search?q=$searchTitle" else null
            }
            "paramount" -> {
                // Paramount+ search deep link — only when we have a search query
                if (searchTitle != null) "https://www.paramountplus.com/search/?q=$searchTitle" else null
            }
            "appletv" -> {
                // Apple TV search URL — only when we have a search query
                if (searchTitle != null) "https://tv.apple.com/search?term=$searchTitle" else null
            }
            "hulu" -> {
                // Hulu search page URL — only when we have a search query
                if (searchTitle != null) "https://www.hulu.com/search?q=$searchTitle" else null
            }
            // Other services get no deep link.
            // Return null so the caller falls back to opening the app via launch intent.
            else -> null
        }
    }

    /**
     * Keys must match across these maps; providerIds can send several ids to one key, and no id
     * maps to "hbomax".
     */
    companion object {
        private const val TAG = "StreamingDeepLinkService"

        // Primary package name for each service key
        private val appPackages = mapOf(
            "netflix" to "com.netflix.mediaclient",
            "disney" to "com.disney.disneyplus",
            "hbomax" to "com.hbo.hbonow",
            "max" to "com.hbo.hbonow",
            "prime" to "com.amazon.avod.thirdpartyclient",
            "appletv" to "com.apple.atve.androidtv.appletv",
            "paramount" to "com.cbs.ott",
            "peacock" to "com.peacocktv.peacockandroid",
            "hulu" to "com.hulu.plus",
            "crunchyroll" to "com.crunchyroll.crunchyroid",
            "starz" to "com.starz.starzplay.android",
            "showtime" to "com.showtime.showtimeanytime"
        )

        // Alternate packages to check before falling back to primary
        private val alternatePackages = mapOf(
            "netflix" to "com.netflix.ninja",
            "disney" to "com.disney.disneyplus",
            "hbomax" to "com.hbo.hbonow",
            "max" to "com.hbo.hbonow",
            "prime" to "com.amazon.amazonvideo.livingroom",
            "appletv" to "com.apple.atve.androidtv.appletv",
            "paramount" to "com.cbs.ott",
            "peacock" to "com.peacocktv.peacockandroid",
            "hulu" to "com.hulu.livingroomplus",
            "crunchyroll" to "com.crunchyroll.crunchyroid",
            "starz" to "com.starz.starzplay.android",
            "showtime" to "com.showtime.standalone"
        )

        // Human-readable display names for each service key
        val displayNames = mapOf(
            "netflix" to "Netflix",
            "disney" to "Disney+",
            "hbomax" to "Max",
            "max" to "Max",
            "prime" to "Prime Video",
            "appletv" to "Apple TV+",
            "paramount" to "Paramount+",
            "peacock" to "Peacock",
            "hulu" to "Hulu",
            "crunchyroll" to "Crunchyroll",
            "starz" to "Starz",
            "showtime" to "Showtime"
        )

        // Watch provider IDs mapping to service keys
        val providerIds = mapOf(
            8 to "netflix",
            9 to "prime",
            337 to "disney",
            384 to "max",
            1899 to "max",
            15 to "hulu",
            386 to "peacock",
            531 to "paramount",
            2 to "appletv",
            350 to "appletv",
            283 to "crunchyroll",
            43 to "starz",
            37 to "showtime"
        )
    }
}
