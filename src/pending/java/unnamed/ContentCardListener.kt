/*
 * Looks up a trailer key for a content card and marks the card expanded only when a non-blank key
 * is found. showExpanded cancels earlier work, tears down any web view, records the card and
 * starts a lifecycle-scoped lookup: TMDB by tmdbId first, then the source addon's metadata on a
 * miss, an error or a missing id, each with a 50-entry LRU cache. hideExpanded and reset cancel
 * the lookup and release the web view.
 */
package unnamed

import android.animation.AnimatorSet
import android.util.Log
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.AddonMetadataClient
import com.quadevex.ps.data.remote.api.TMDBApiService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads a trailer in the background and expands the card; stays collapsed if no trailer.
 */
internal class ContentCardListener(
    private val tmdbApiService: TMDBApiService,
    private val addonClient: AddonMetadataClient,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val rendererProvider: () -> CustomImageRenderer,
    private val sessionProvider: () -> CardPresenterSession
) {
    /**
     * Lookup started by showExpanded; every new expand, hide and reset cancels it, so a stale
     * lookup stops at its next suspension.
     */
    private var expandJob: Job? = null
    private var fetchJob: Job? = null
    private var anchorView: View? = null
    private var animatorSet: AnimatorSet? = null
    private var webView: WebView? = null
    private var trailerPlaying = false

    private var expanded = false
    var enabled = true
    var disposed = false
    var autoPlay = true

    /**
     * Only non-null keys are stored, so a title with no TMDB trailer is requested again next time.
     */
    private val trailerCache = LruCache<Int, String?>(50)

    /**
     * JavaScript calls these off the UI thread; each posts its work through anchorView, so the
     * call is dropped when no card is anchored.
     */
    inner class VideoBridge {
        @JavascriptInterface
        fun onVideoEnded() { anchorView?.post { resetExpandedState(this@ContentCardListener) } }
        @JavascriptInterface
        fun onVideoError() { anchorView?.post { resetExpandedState(this@ContentCardListener) } }
        @JavascriptInterface
        fun onVideoPlaying() { anchorView?.post { trailerPlaying = true } }
    }

    fun showExpanded(item: ContentItem, cardView: View) {
        if (!enabled) return
        if (disposed) return
        // Cancel any in-progress animation for smooth transitions
        expandJob?.cancel()
        fetchJob?.cancel()
        // Teardown runs before anchorView is replaced, so the previous card's animations and web
        // view don't outlive it.
        stopAnimations()
        expanded = false
        destroyWebView()

        anchorView = cardView
        expandJob = lifecycleScope.launch {
            val trailerKey = fetchTmdbTrailer(item)

            if (!trailerKey.isNullOrBlank()) {
                expanded = true
            } else {
                // No trailer available — keep card collapsed
                stopAnimations()
                expanded = false
            }
        }
    }

    /**
     * Unlike reset, also hides and clears the scrim and logo on the anchored card, so it reads
     * anchorView before nulling it.
     */
    fun hideExpanded() {
        expandJob?.cancel()
        fetchJob?.cancel()
        stopAnimations()
        expanded = false
        anchorView?.let { cardView ->
            cardView.findViewById<View>(R.id.expanded_scrim)?.let { scrim ->
                scrim.animate()?.cancel()
                scrim.alpha = 0f
                scrim.visibility = View.GONE
            }
            cardView.findViewById<ImageView?>(R.id.expanded_logo)?.let { logo ->
                logo.animate()?.cancel()
                logo.alpha = 0f
                logo.visibility = View.GONE
                rendererProvider().clearLogo(logo)
            }
        }
        anchorView = null
        destroyWebView()
    }

    /**
     * Same teardown as hideExpanded, but leaves the card's views as they are and drops the job
     * references.
     */
    fun reset() {
        expandJob?.cancel(); expandJob = null
        fetchJob?.cancel(); fetchJob = null
        stopAnimations()
        anchorView = null
        expanded = false
        destroyWebView()
    }

    private fun stopAnimations() {
        trailerPlaying = false
        animatorSet?.cancel(); animatorSet = null
    }

    /**
     * Pauses the page, unhooks the AndroidBridge interface so it can't call back, blanks the page
     * and detaches it from its parent before destroying it.
     */
    private fun destroyWebView() {
        webView?.let { wv ->
            wv.animate()?.cancel()
            wv.onPause()
            wv.removeJavascriptInterface("AndroidBridge")
            wv.loadUrl("about:blank")
            (wv.parent as? ViewGroup)?.removeView(wv)
            wv.stopLoading(); wv.destroy()
        }
        webView = null
    }

    /**
     * Example: tmdbId 0 goes straight to the addon; a cached key returns without a request; a null
     * key, another item type or a failed request falls back to the addon.
     */
    private suspend fun fetchTmdbTrailer(item: ContentItem): String? {
        if (item.tmdbId <= 0) {
            return fetchAddonTrailer(item)
        }
        trailerCache.get(item.tmdbId)?.let { return it }

        try {
            val key = when (item.itemType) {
                ContentItem.ItemType.MOVIE ->
                    tmdbApiService.getMovieDetails(item.tmdbId).trailerKey
                ContentItem.ItemType.TV_SHOW ->
                    tmdbApiService.getShowDetails(item.tmdbId).trailerKey
                else -> null
            }
            // LruCache does not accept null values
            if (key != null) trailerCache.put(item.tmdbId, key)
            if (key != null) return key
        } catch (e: CancellationException) {
            throw e // never swallow — let coroutines work properly
        } catch (e: Exception) {
            Log.w("InlineTrailerHelper", "TMDB trailer fetch failed for ${item.title}", e)
        }
        return fetchAddonTrailer(item)
    }

    /**
     * Keyed by stremioId; an empty string records a known absence and is returned as null.
     */
    private val addonTrailerCache = LruCache<String, String?>(50)

    private suspend fun fetchAddonTrailer(item: ContentItem): String? {
        val addonUrl = item.sourceAddonUrl ?: return null
        val stremioId = item.stremioId ?: return null
        addonTrailerCache.get(stremioId)?.let { return it.takeIf { it.isNotEmpty() } }

        // Without a stremioType, TV_SHOW maps to series and every other type to movie.
        val type = item.stremioType
            ?: if (item.itemType == ContentItem.ItemType.TV_SHOW) "series" else "movie"

        return try {
            val details = withContext(Dispatchers.IO) {
                addonClient.getMeta(addonUrl, type, stremioId)
            }
            val trailer = details?.let { extractTrailerKey(it) }
            addonTrailerCache.put(stremioId, trailer ?: "")
            trailer
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("InlineTrailerHelper", "Addon trailer fetch failed for ${item.title}", e)
            null
        }
    }

    companion object {
        /**
         * Runs when the trailer ends or errors; leaves expandJob and expanded untouched, and
         * restores the logo's alpha only if it has an image.
         */
        fun resetExpandedState(listener: ContentCardListener) {
            listener.fetchJob?.cancel()
            listener.stopAnimations()
            listener.destroyWebView()
            listener.anchorView?.let { card ->
                card.findViewById<ImageView?>(R.id.expanded_logo)?.let { logo ->
                    if (logo.drawable != null) logo.alpha = 1f
                }
            }
        }
    }
}
