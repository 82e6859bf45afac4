/*
 * Describes streaming services by app package, logo, website and store page, and turns them into
 * Android launch intents. fromStreamName normalizes a free-text provider name and resolves it
 * against the KNOWN_SERVICES table, or builds an ad-hoc entry when nothing matches. createIntent
 * then picks the richest target it can reach: a deep link into the installed app, the app's plain
 * launcher, the website for package-less services, and finally the Play Store. isAppInstalled and
 * getDeepLinkUrl feed that decision. createPlayStoreIntent resolves a store URL from the most
 * specific data present. No state is shared between calls besides the immutable table.
 */
package com.quadevex.ps.data.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quadevex.ps.R

/**
 * Represents a streaming service with all necessary metadata
 */
internal data class StreamingService(
    val id: String,
    val displayName: String,
    val packageName: String?,
    val logoRes: Int?,
    val webUrl: String?,
    val playStoreUrl: String?,
) {
    /**
     * Holds only the lookup table and the factory helpers, so resolving a name never needs an
     * instance.
     */
    companion object {
        /**
         * Keys are written already normalized (lowercase, underscores, '+' spelled "plus") so the
         * direct lookup in fromStreamName can hit them. Alias keys such as "hbo", "hbo_max" and
         * "max" map to separate instances with identical fields. Those instances compare equal as
         * data-class values and share the canonical id that getDeepLinkUrl switches on. values
         * yields one element per key, so an aliased service appears several times. The map keeps
         * insertion order, which decides which entry the partial match in fromStreamName finds
         * first.
         */
        val KNOWN_SERVICES = mapOf(
            // Major Streaming Services
            "netflix" to StreamingService(
                id = "netflix",
                displayName = "Netflix",
                packageName = "com.netflix.mediaclient",
                logoRes = R.drawable.network_netflix,
                webUrl = "https://www.netflix.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.netflix.mediaclient"
            ),
            "amazon_prime" to StreamingService(
                id = "amazon_prime",
                displayName = "Prime Video",
                packageName = "com.amazon.avod.thirdpartyclient",
                logoRes = R.drawable.network_amazon_prime,
                webUrl = "https://www.amazon.com/primevideo",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.amazon.avod.thirdpartyclient"
            ),
            "prime_video" to StreamingService(
                id = "amazon_prime",
                displayName = "Prime Video",
                packageName = "com.amazon.avod.thirdpartyclient",
                logoRes = R.drawable.network_amazon_prime,
                webUrl = "https://www.amazon.com/primevideo",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.amazon.avod.thirdpartyclient"
            ),
            "amazon" to StreamingService(
                id = "amazon_prime",
                displayName = "Prime Video",
                packageName = "com.amazon.avod.thirdpartyclient",
                logoRes = R.drawable.network_amazon_prime,
                webUrl = "https://www.amazon.com/primevideo",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.amazon.avod.thirdpartyclient"
            ),
            "disneyplus" to StreamingService(
                id = "disney",
                displayName = "Disney+",
                packageName = "com.disney.disneyplus",
                logoRes = R.drawable.network_disney_plus,
                webUrl = "https://www.disneyplus.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.disney.disneyplus"
            ),
            "disney" to StreamingService(
                id = "disney",
                displayName = "Disney+",
                packageName = "com.disney.disneyplus",
                logoRes = R.drawable.network_disney_plus,
                webUrl = "https://www.disneyplus.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.disney.disneyplus"
            ),
            
            "hulu" to StreamingService(
                id = "hulu",
                displayName = "Hulu",
                packageName = "com.hulu.plus",
                logoRes = R.drawable.network_hulu,
                webUrl = "https://www.hulu.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.hulu.plus"
            ),
            "max" to StreamingService(
                id = "max",
                displayName = "Max",
                packageName = "com.wbd.stream",
                logoRes = R.drawable.network_hbo_max,
                webUrl = "https://www.max.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.wbd.stream"
            ),
            "hbo_max" to StreamingService(
                id = "max",
                displayName = "Max",
                packageName = "com.wbd.stream",
                logoRes = R.drawable.network_hbo_max,
                webUrl = "https://www.max.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.wbd.stream"
            ),
            "hbo" to StreamingService(
                id = "max",
                displayName = "Max",
                packageName = "com.wbd.stream",
                logoRes = R.drawable.network_hbo_max,
                webUrl = "https://www.max.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.wbd.stream"
            ),
            "paramount" to StreamingService(
                id = "paramount",
                displayName = "Paramount+",
                packageName = "com.cbs.ott",
                logoRes = R.drawable.network_paramount,
                webUrl = "https://www.paramountplus.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.cbs.ott"
            ),
            "paramountplus" to StreamingService(
                id = "paramount",
                displayName = "Paramount+",
                packageName = "com.cbs.ott",
                logoRes = R.drawable.network_paramount,
                webUrl = "https://www.paramountplus.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.cbs.ott"
            ),
            "peacock" to StreamingService(
                id = "peacock",
                displayName = "Peacock",
                packageName = "com.peacocktv.peacockandroid",
                logoRes = R.drawable.network_peacock,
                webUrl = "https://www.peacocktv.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.peacocktv.peacockandroid"
            ),
            "apple_tv" to StreamingService(
                id = "apple_tv",
                displayName = "Apple TV+",
                packageName = "com.apple.atve.androidtv.appletv",
                logoRes = R.drawable.network_apple_tv_plus,
                webUrl = "https://tv.apple.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.apple.atve.androidtv.appletv"
            ),
            "appletv" to StreamingService(
                id = "apple_tv",
                displayName = "Apple TV+",
                packageName = "com.apple.atve.androidtv.appletv",
                logoRes = R.drawable.network_apple_tv_plus,
                webUrl = "https://tv.apple.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.apple.atve.androidtv.appletv"
            ),
            "apple_tvplus" to StreamingService(
                id = "apple_tv",
                displayName = "Apple TV+",
                packageName = "com.apple.atve.androidtv.appletv",
                logoRes = R.drawable.network_apple_tv_plus,
                webUrl = "https://tv.apple.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.apple.atve.androidtv.appletv"
            ),
            "showtime" to StreamingService(
                id = "showtime",
                displayName = "Showtime",
                packageName = "com.showtime.standalone",
                logoRes = R.drawable.ic_streaming_showtime,
                webUrl = "https://www.sho.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.showtime.standalone"
            ),
            "starz" to StreamingService(
                id = "starz",
                displayName = "Starz",
                packageName = "com.starz.starzplay.android",
                logoRes = R.drawable.network_starz,
                webUrl = "https://www.starz.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.starz.starzplay.android"
            ),
            "mgmplus" to StreamingService(
                id = "mgmplus",
                displayName = "MGM+",
                packageName = "com.epix.epix",
                logoRes = R.drawable.ic_streaming_mgm,
                webUrl = "https://www.mgmplus.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.epix.epix"
            ),
            "epix" to StreamingService(
                id = "mgmplus",
                displayName = "MGM+",
                packageName = "com.epix.epix",
                logoRes = R.drawable.ic_streaming_mgm,
                webUrl = "https://www.mgmplus.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.epix.epix"
            ),
            
            "crunchyroll" to StreamingService(
                id = "crunchyroll",
                displayName = "Crunchyroll",
                packageName = "com.crunchyroll.crunchyroid",
                logoRes = R.drawable.ic_streaming_crunchyroll,
                webUrl = "https://www.crunchyroll.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.crunchyroll.crunchyroid"
            ),
            "funimation" to StreamingService(
                id = "crunchyroll",
                displayName = "Crunchyroll",
                packageName = "com.crunchyroll.crunchyroid",
                logoRes = R.drawable.ic_streaming_crunchyroll,
                webUrl = "https://www.crunchyroll.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.crunchyroll.crunchyroid"
            ),
            "hidive" to StreamingService(
                id = "hidive",
                displayName = "HIDIVE",
                packageName = "com.hidive.streaming",
                logoRes = null,
                webUrl = "https://www.hidive.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.hidive.streaming"
            ),
            
            "tubi" to StreamingService(
                id = "tubi",
                displayName = "Tubi",
                packageName = "com.tubitv",
                logoRes = R.drawable.ic_streaming_tubi,
                webUrl = "https://tubitv.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.tubitv"
            ),
            "pluto" to StreamingService(
                id = "pluto",
                displayName = "Pluto TV",
                packageName = "tv.pluto.android",
                logoRes = R.drawable.ic_streaming_pluto,
                webUrl = "https://pluto.tv",
                playStoreUrl = "https://play.google.com/store/apps/details?id=tv.pluto.android"
            ),
            "pluto_tv" to StreamingService(
                id = "pluto",
                displayName = "Pluto TV",
                packageName = "tv.pluto.android",
                logoRes = R.drawable.ic_streaming_pluto,
                webUrl = "https://pluto.tv",
                playStoreUrl = "https://play.google.com/store/apps/details?id=tv.pluto.android"
            ),
            "freevee" to StreamingService(
                id = "freevee",
                displayName = "Freevee",
                packageName = "com.amazon.imdb.tv.android.app",
                logoRes = null,
                webUrl = "https://www.amazon.com/freevee",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.amazon.imdb.tv.android.app"
            ),
            "roku" to StreamingService(
                id = "roku",
                displayName = "The Roku Channel",
                packageName = "com.roku.web.trc",
                logoRes = null,
                webUrl = "https://therokuchannel.roku.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.roku.web.trc"
            ),
            "youtube" to StreamingService(
                id = "youtube",
                displayName = "YouTube",
                packageName = "com.google.android.youtube",
                logoRes = R.drawable.ic_streaming_youtube,
                webUrl = "https://www.youtube.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.google.android.youtube"
            ),
            "youtube_premium" to StreamingService(
                id = "youtube",
                displayName = "YouTube",
                packageName = "com.google.android.youtube",
                logoRes = R.drawable.ic_streaming_youtube,
                webUrl = "https://www.youtube.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.google.android.youtube"
            ),
            
            // Digital Purchase Services
            "vudu" to StreamingService(
                id = "vudu",
                displayName = "Vudu",
                packageName = "air.com.vudu.air.DownloaderTablet",
                logoRes = null,
                webUrl = "https://www.vudu.com",
                playStoreUrl = "https://play.google.com/store/apps/details?id=air.com.vudu.air.DownloaderTablet"
            ),
            "google_play" to StreamingService(
                id = "google_play",
                displayName = "Google Play",
                packageName = "com.google.android.videos",
                logoRes = null,
                webUrl = "https://play.google.com/store/movies",
                playStoreUrl = "https://play.google.com/store/apps/details?id=com.google.android.videos"
            ),
            "itunes" to StreamingService(
                id = "itunes",
                displayName = "iTunes",
                packageName = null,
                logoRes = null,
                webUrl = "https://itunes.apple.com",
                playStoreUrl = null
            )
        )
        
        /**
         * Create a StreamingService from a stream name
         */
        fun fromStreamName(name: String?, externalUrl: String? = null): StreamingService? {
            // Null and blank names are the only inputs that yield null. Every other name returns a
            // service, known or generated, so callers need no further null handling.
            if (name.isNullOrBlank()) return null
            
            // Normalize the name
            val normalizedName = name.lowercase()
                .trim()
                .replace("+", "plus")
                .replace(" ", "_")
                .replace("-", "_")
            
            // Try direct lookup first
            KNOWN_SERVICES[normalizedName]?.let { return it }
            
            // Try partial matching
            KNOWN_SERVICES.values.firstOrNull { service ->
                normalizedName.contains(service.id) || 
                normalizedName.contains(service.displayName.lowercase())
            }?.let { return it }
            
            // If no match found, create a generic service
            return createUnknownService(name, externalUrl)
        }
        
        /**
         * Only lowercasing and spaces are applied to the id, not the full normalization, and
         * displayName keeps the caller's text untrimmed. With no packageName, createIntent opens
         * webUrl when given, and otherwise falls through to the Play Store for this service.
         */
        private fun createUnknownService(name: String, webUrl: String?): StreamingService {
            // For example, "Criterion Channel" becomes id "criterion_channel". The given webUrl is
            // stored unchanged, and playStoreUrl stays null. That null, together with the null
            // packageName, makes createPlayStoreIntent fall back to the store's front page for
            // this entry.
            return StreamingService(
                id = name.lowercase().replace(" ", "_"),
                displayName = name,
                packageName = null,
                logoRes = null,
                webUrl = webUrl,
                playStoreUrl = null
            )
        }
    }
    
    /**
     * Create an Intent to launch this streaming service
     * Supports deep linking when an IMDb ID is provided
     */
    fun createIntent(context: Context, imdbId: String? = null, tmdbId: Int? = null): Intent {
        // If app is installed, try to launch with content
        if (packageName != null && isAppInstalled(context)) {
            // Build deep link URL if we have an ID
            val deepLinkUrl = getDeepLinkUrl(imdbId, tmdbId)
            
            // At this point the app is installed and has a package. deepLinkUrl is null only when
            // imdbId is null, or when the service has no listed pattern and no webUrl. Every entry
            // in KNOWN_SERVICES has a webUrl, so a known service with an IMDb ID always reaches
            // this branch.
            if (deepLinkUrl != null) {
                // ACTION_VIEW with an https URI would normally offer browsers as well. The package
                // restriction on the next step keeps resolution inside the streaming app.
                return Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl)).apply {
                    // Only activities of this package are considered. The app itself must declare
                    // a handler for the URL for the start to succeed.
                    setPackage(packageName)
                    // NEW_TASK is required when the caller starts the intent from a non-Activity
                    // Context, such as an application context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            
            // Just launch the app
            val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            // getLaunchIntentForPackage returns null for a package without a launcher activity. In
            // that case control skips the web branch, because packageName is non-null, and ends at
            // the Play Store intent.
            if (intent != null) {
                // Needed for the same non-Activity-context reason as the deep-link intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // This path covers an installed app when no IMDb ID was passed or no deep link
                // could be formed.
                return intent
            }
        }
        
        // Without a package, open the web URL when one is known
        if (packageName == null && webUrl != null) {
            // This branch is reached only by package-less entries: itunes among the known
            // services, and every service built by createUnknownService that was given an
            // externalUrl. A service with a package that is not installed never opens its website;
            // it goes to the Play Store instead.
            return Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)).apply {
                // No package is set here, so the system chooses any app that can view the URL,
                // typically a browser.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        
        // Fallback to Play Store
        return createPlayStoreIntent()
    }
    
    /**
     * Get deep link URL for an IMDb ID, falling back to the web URL
     * for services without a known deep link pattern
     */
    private fun getDeepLinkUrl(imdbId: String?, tmdbId: Int?): String? {
        // Without an IMDb ID not even the web URL is returned. createIntent therefore launches the
        // app's main screen instead of a page.
        if (imdbId == null) return null

        return when (id) {
            "netflix" -> "https://www.netflix.com/title/$imdbId"
            "amazon_prime" -> "https://watch.amazon.com/detail?gti=$imdbId"
            "disney" -> "https://www.disneyplus.com/video/$imdbId"
            "hbo_max", "max" -> "https://play.max.com/show/$imdbId"
            "hulu" -> "https://www.hulu.com/watch/$imdbId"
            "apple_tv" -> "https://tv.apple.com/show/$imdbId"
            "peacock" -> "https://www.peacocktv.com/watch/playback/$imdbId"
            "paramount" -> "https://www.paramountplus.com/shows/video/$imdbId"
            "showtime" -> "https://www.sho.com/video/$imdbId"
            "starz" -> "https://www.starz.com/play/$imdbId"
            "crunchyroll" -> "https://www.crunchyroll.com/watch/$imdbId"
            else -> webUrl
        }
    }
    
    /**
     * Create an Intent to open Play Store for this service
     */
    fun createPlayStoreIntent(): Intent {
        // The URL is resolved in order: the explicit store page, then one built from the package
        // name, then the store's front page. The last case applies when both are null, as for
        // itunes or any generated service. The result is therefore never null.
        val storeUrl = playStoreUrl 
            ?: packageName?.let { "https://play.google.com/store/apps/details?id=$it" }
            ?: "https://play.google.com/store"
        
        // The intent carries no package, so it opens in whatever handles Play Store https links,
        // either the store app or a browser.
        return Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)).apply {
            // Same NEW_TASK requirement as in createIntent, since this method is also called
            // directly by callers.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
    
    /**
     * Check if this app is installed on the device
     */
    fun isAppInstalled(context: Context): Boolean {
        // Services without a package, such as itunes and all generated ones, are treated as not
        // installed. This stops createIntent from attempting any app launch for them.
        if (packageName == null) return false
        
        // getPackageInfo throws NameNotFoundException for a package the system does not report.
        // Catching Exception also maps any other failure of the lookup to false.
        return try {
            // Flags 0 requests no extra package details; only the presence or absence of an
            // exception matters.
            context.packageManager.getPackageInfo(packageName, 0)
            // Reaching this line means the package manager returned info for the package.
            true
        } catch (e: Exception) {
            // Any failure reads as "not installed", so createIntent falls through to the web or
            // Play Store routes instead of propagating the error.
            false
        }
    }
}
