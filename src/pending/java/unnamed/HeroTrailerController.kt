/*
 * Shows a trailer for the hero item by looking up a trailer key from TMDB by movie or show id,
 * falling back to the item's source addon, and caching hits and misses per id. show cancels
 * pending lookups, removes the old trailer (with a fade when the hero is shown) and starts a
 * lookup on the lifecycle scope; hide does the same without a new item. stop and release cancel
 * jobs and animators, snap views to rest values and destroy the WebView. release also forgets the
 * item, so resume then has nothing to restart.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.util.Log
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.AddonMetadataClient
import com.quadevex.ps.data.remote.api.TMDBApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Controls the hero trailer container, the backdrop crossfade and the hero info animation.
 */
class HeroTrailerController(
        private val tmdbService: TMDBApiService,
        private val addonClient: AddonMetadataClient,
        private val lifecycleOwner: LifecycleCoroutineScope,
        val trailerContainer: FrameLayout,
        val heroInfoContainer: View,
        val backdropView: ImageView,
        val backdropIncomingView: ImageView
) {
        companion object {
                const val POSTER_CROSSFADE_OUT_DURATION_MS = 300L
        }

        private var mainTrailerJob: Job? = null
        private var logoTrailerJob: Job? = null
        private var extraTrailerJob: Job? = null
        private var webView: WebView? = null
        private var primaryAnimator: AnimatorSet? = null
        private var secondaryAnimator: AnimatorSet? = null

        private var active = false
        private var autoplayDelayMs: Long = 5000L
        /**
         * Captured once at construction as the info block's rest offset, and every reset moves the
         * block back here. The view must therefore be at rest when the controller is built.
         */
        private val infoStartTranslationY = heroInfoContainer.translationY
        /**
         * Set by stop and release and cleared by resume; while it is set, show returns at once
         * without recording the item.
         */
        private var paused = false
        /**
         * Chooses between a timed fade and an instant reset in show, hide and animateOut, and
         * gates the backdrop alpha restore in stop and release.
         */
        private var heroShown = false
        private var currentItem: ContentItem? = null
        private var backdropAlpha = 1f
        private var incomingAlpha = 0f

        // In-memory caches: key = TMDB ID or stremioId, value = trailer key ("" = not found)
        private val tmdbTrailerCache = LruCache<Int, String>(50)
        /**
         * Both caches keep at most 50 entries and evict the least recently used. Android's
         * LruCache rejects null values, so a miss is stored as "".
         */
        private val addonTrailerCache = LruCache<String, String>(50)

        /**
         * Jobs are cancelled before anything else so the previous item's lookup stops. When the
         * hero is shown, clearTrailer runs only after the 300 ms fade ends, which is after the new
         * job has launched.
         */
        fun show(item: ContentItem) {
                if (paused) return
                mainTrailerJob?.cancel()
                logoTrailerJob?.cancel()
                extraTrailerJob?.cancel()
                if (heroShown) {
                        animateOut { clearTrailer() }
                } else {
                        clearTrailer()
                }
                currentItem = item
                mainTrailerJob = lifecycleOwner.launch { mainTrailerJob(item) }
        }

        /**
         * Unlike stop, hide leaves paused and currentItem unchanged, so a later resume relaunches
         * the same item.
         */
        fun hide() {
                mainTrailerJob?.cancel()
                logoTrailerJob?.cancel()
                extraTrailerJob?.cancel()
                if (heroShown) {
                        animateOut { clearTrailer() }
                } else {
                        clearTrailer()
                }
        }

        /**
         * Cancelling the animators skips their fades, so the rest values are set directly here.
         * currentItem survives for resume.
         */
        fun stop() {
                paused = true
                mainTrailerJob?.cancel()
                logoTrailerJob?.cancel()
                extraTrailerJob?.cancel()
                primaryAnimator?.cancel()
                secondaryAnimator?.cancel()
                if (heroShown) {
                        backdropView.alpha = backdropAlpha
                        backdropIncomingView.alpha = incomingAlpha
                }
                heroShown = false
                heroInfoContainer.translationY = infoStartTranslationY
                destroyWebView()
        }

        fun resume() {
                paused = false
                val item = currentItem ?: return
                currentItem = item
                mainTrailerJob = lifecycleOwner.launch { mainTrailerJob(item) }
        }

        /**
         * Same teardown as stop, plus dropping currentItem, so a later resume only clears the
         * pause.
         */
        fun release() {
                paused = true
                mainTrailerJob?.cancel()
                logoTrailerJob?.cancel()
                extraTrailerJob?.cancel()
                primaryAnimator?.cancel()
                secondaryAnimator?.cancel()
                if (heroShown) {
                        backdropView.alpha = backdropAlpha
                        backdropIncomingView.alpha = incomingAlpha
                }
                heroShown = false
                heroInfoContainer.translationY = infoStartTranslationY
                currentItem = null
                destroyWebView()
        }

        /**
         * Blanking the page stops playback but keeps the WebView for reuse, unlike destroyWebView.
         * The container stays hidden until onVideoPlaying shows it.
         */
        private fun clearTrailer() {
                webView?.loadUrl("about:blank")
                trailerContainer.visibility = View.GONE
                trailerContainer.alpha = 0f
        }

        /**
         * Android calls onAnimationEnd on cancel, so cancelling a running fade still runs that
         * fade's onComplete. With nothing shown, onComplete runs synchronously before return;
         * otherwise it runs after the 300 ms fade.
         */
        fun animateOut(onComplete: () -> Unit) {
                primaryAnimator?.cancel()
                secondaryAnimator?.cancel()

                if (!heroShown) {
                        heroShown = false
                        heroInfoContainer.translationY = infoStartTranslationY
                        onComplete()
                        return
                }

                // Each animator starts from the view's current value, so a fade begun midway
                // reaches the rest values without a jump, for example trailer alpha going from 0.6
                // to 0.
                val trailerAlphaOut =
                        ObjectAnimator.ofFloat(
                                trailerContainer,
                                View.ALPHA,
                                trailerContainer.alpha,
                                0f
                        )
                val backdropAlphaOut =
                        ObjectAnimator.ofFloat(
                                backdropView,
                                View.ALPHA,
                                backdropView.alpha,
                                backdropAlpha
                        )
                val incomingAlphaOut =
                        ObjectAnimator.ofFloat(
                                backdropIncomingView,
                                View.ALPHA,
                                backdropIncomingView.alpha,
                                incomingAlpha
                        )
                val infoReset =
                        ObjectAnimator.ofFloat(
                                heroInfoContainer,
                                View.TRANSLATION_Y,
                                heroInfoContainer.translationY,
                                infoStartTranslationY
                        )
                infoReset.interpolator = DecelerateInterpolator()

                val set =
                        AnimatorSet().apply {
                                playTogether(
                                        trailerAlphaOut,
                                        backdropAlphaOut,
                                        incomingAlphaOut,
                                        infoReset
                                )
                                duration = POSTER_CROSSFADE_OUT_DURATION_MS
                                interpolator = AccelerateDecelerateInterpolator()
                                addListener(
                                        object : android.animation.AnimatorListenerAdapter() {
                                                // Runs on finish or cancel. The container is emptied
                                                // and hidden and heroShown is cleared before
                                                // onComplete, so the callback sees the final state.
                                                override fun onAnimationEnd(
                                                        animation: android.animation.Animator
                                                ) {
                                                        secondaryAnimator = null
                                                        trailerContainer.alpha = 0f
                                                        trailerContainer.visibility = View.GONE
                                                        trailerContainer.removeAllViews()
                                                        heroShown = false
                                                        onComplete()
                                                }
                                        }
                                )
                        }
                set.start()
                secondaryAnimator = set
        }

        /**
         * A null key means neither TMDB nor the addon had a trailer, or both lookups failed; in
         * that case the trailer is cleared.
         */
        private suspend fun mainTrailerJob(item: ContentItem) {
                val trailerKey = fetchTmdbTrailer(item)
                if (trailerKey == null) {
                        clearTrailer()
                }
        }

        /**
         * Items without a positive tmdbId go straight to the addon. Otherwise a cached key is
         * returned, or TMDB is asked by item type and the answer is cached, with "" for none. For
         * example, a movie with tmdbId 550 whose details have no trailerKey caches 550 as "", so
         * the next show skips TMDB and asks only the addon. Types other than movie and TV show are
         * cached as misses without a request.
         */
        private suspend fun fetchTmdbTrailer(item: ContentItem): String? {
                if (item.tmdbId <= 0) {
                        return fetchAddonTrailer(item)
                }

                // Check cache
                val cached = tmdbTrailerCache.get(item.tmdbId)
                // A cached "" is a known TMDB miss; the addon is still consulted.
                if (cached != null) return cached.ifEmpty { fetchAddonTrailer(item) }

                return try {
                        val trailerKey =
                                when (item.itemType) {
                                        ContentItem.ItemType.MOVIE ->
                                                tmdbService.getMovieDetails(item.tmdbId).trailerKey
                                        ContentItem.ItemType.TV_SHOW ->
                                                tmdbService.getShowDetails(item.tmdbId).trailerKey
                                        else -> null
                                }
                        tmdbTrailerCache.put(item.tmdbId, trailerKey ?: "")
                        trailerKey ?: fetchAddonTrailer(item)
                } catch (e: Exception) {
                        // Cancellation is rethrown so a cancelled job ends instead of starting the
                        // addon request. Other failures are not cached, so the next show retries
                        // TMDB.
                        if (e is CancellationException) throw e
                        Log.w("HeroTrailerController", "TMDB trailer fetch failed for ${item.title}", e)
                        fetchAddonTrailer(item) // fall back to addon
                }
        }

        /**
         * Without both a source addon URL and a stremioId, this returns null and caches nothing. A
         * cached "" becomes null, so a known miss makes no request. The type defaults to "series"
         * for TV shows and "movie" otherwise.
         */
        private suspend fun fetchAddonTrailer(item: ContentItem): String? {
                val sourceAddonUrl = item.sourceAddonUrl ?: return null
                val stremioId = item.stremioId ?: return null

                // Check cache
                val cached = addonTrailerCache.get(stremioId)
                if (cached != null) return cached.ifEmpty { null }

                val stremioType =
                        item.stremioType
                                ?: if (item.itemType == ContentItem.ItemType.TV_SHOW) "series"
                                else "movie"

                return try {
                        val meta =
                                withContext(Dispatchers.IO) {
                                        addonClient.fetchMeta(sourceAddonUrl, stremioType, stremioId)
                                }
                        val trailerKey = meta?.trailerKey
                        addonTrailerCache.put(stremioId, trailerKey ?: "")
                        trailerKey
                } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Log.w("HeroTrailerController", "Addon trailer fetch failed for ${item.title}", e)
                        null
                }
        }

    /**
     * WebView calls these methods on a background thread, so each one posts its work to the UI
     * thread through the container. End and error both go through hide, which keeps the current
     * item.
     */
    inner class VideoJsBridge {

        @JavascriptInterface
        fun onVideoPlaying() {
            trailerContainer.post {
                trailerContainer.visibility = View.VISIBLE
                trailerContainer.alpha = 1f
            }
        }

        @JavascriptInterface
        fun onVideoEnded() {
            trailerContainer.post { hide() }
        }

        @JavascriptInterface
        fun onVideoError() {
            trailerContainer.post { hide() }
        }
        }

        /**
         * The bridge is removed and the page blanked before the view is detached, and destroy
         * comes last because a WebView should be out of the view hierarchy first. The container is
         * emptied and hidden even when no WebView exists.
         */
        private fun destroyWebView() {
                webView?.let { view ->
                        view.animate()?.cancel()
                        view.onPause()
                        view.removeJavascriptInterface("AndroidBridge")
                        view.loadUrl("about:blank")
                        (view.parent as? ViewGroup)?.removeView(view)
                        view.stopLoading()
                        view.destroy()
                }
                webView = null
                trailerContainer.removeAllViews()
                trailerContainer.visibility = View.GONE
                trailerContainer.alpha = 0f
        }
}
