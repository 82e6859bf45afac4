/*
 * Finds a playable URL for an id by asking stream-capable addons over HTTP, then opens the video
 * player with it. playResolvedStream starts a coroutine on the caller's scope, runs resolveStream
 * on the IO dispatcher, and back on the scope's context either shows a toast or starts
 * VideoPlayerActivity. resolveStream tries matching addons one at a time and returns the first
 * non-blank url taken from a successful answer. Failures of a single addon are logged and skipped,
 * so one bad addon never stops the search.
 */
package unnamed

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import com.quadevex.ps.data.model.addon.InstalledAddon
import com.quadevex.ps.data.remote.model.stremio.StremioStreamResponse
import com.quadevex.ps.ui.home.HomeFragment
import com.quadevex.ps.ui.player.VideoPlayerActivity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Resolve a stream URL for the given id by querying the installed stream addons
 * whose base URL matches the id's prefix.
 */
private suspend fun HomeFragment.resolveStream(
        otherId: String
): String? {
        try {
                // A failure here is caught by the outer handler, and the function returns null.
                val streamAddons = addonRepository.getAddonsByCapability("stream")
                // Example: "tmdb:123" gives "tmdb"; an id with no colon is used whole, lowercased.
                // An id starting with a colon gives an empty prefix, which every base URL
                // contains.
                val prefix = otherId.substringBefore(":").lowercase(Locale.ROOT)
                // Descending on a Boolean puts matching addons first. The stable sort keeps their
                // original order among themselves.
                val sortedAddons =
                        streamAddons.sortedWith(
                                compareByDescending<InstalledAddon> {
                                        it.effectiveBaseUrl.lowercase(Locale.ROOT).contains(prefix)
                                }
                        )

                for (addon in sortedAddons) {
                        val baseUrl = addon.effectiveBaseUrl
                        // Non-matching addons are skipped outright, so the sort only orders the
                        // ones that are tried.
                        if (!baseUrl.lowercase(Locale.ROOT).contains(prefix)) {
                                addon.name
                                continue
                        }
                        try {
                                // The id is inserted as is; for example, id "x:1" gives
                                // base/stream/other/x:1.json.
                                val finalUrl = "$baseUrl/stream/other/$otherId.json"

                                // The client is derived from the shared one, with a 60 s call
                                // limit, 30 s connect and 60 s read.
                                val client = okHttpClient.newBuilder()
                                        .callTimeout(60, java.util.concurrent.TimeUnit.SECONDS)
                                        .connectTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                                        .readTimeout(60, java.util.concurrent.TimeUnit.SECONDS)
                                        .build()

                                val request = Request.Builder()
                                        .url(finalUrl)
                                        .header("User-Agent", "Quadevex/1.0")
                                        .build()

                                // This is a blocking call, which is why the caller runs it on
                                // Dispatchers.IO.
                                val response = client.newCall(request).execute()
                                if (response.isSuccessful) {
                                        // A null body reaches extractStreamUrl as null and yields
                                        // no URL.
                                        val responseBody = response.body?.string()
                                        
                                        if (responseBody != null) {
                                            responseBody.take(500)
                                        }
                                        
                                        // JSON that cannot be parsed throws here and is caught
                                        // below, moving on to the next addon.
                                        val extractedUrl = extractStreamUrl(responseBody)
                                        
                                        // If the answer lists no usable url, the loop continues
                                        // with the next matching addon.
                                        if (extractedUrl != null) {
                                                return extractedUrl
                                        }
                                } else {
                                        // A non-2xx status only logs; the next addon is tried.
                                        Log.w("HomeFragment", "Stream request failed with ${response.code} for ${addon.name}")
                                }
                        } catch (e: Exception) {
                                Log.w("HomeFragment", "Failed to get stream from ${addon.name}: ${e.message}")
                        }
                }
        } catch (e: Exception) {
                Log.e("HomeFragment", "Error resolving debrid stream: ${e.message}", e)
        }
        // Null is reached when there are no addons, none match, or every matching one fails.
        return null
}

/** The first stream URL of an addon's stream answer, or null when it names none. */
private fun extractStreamUrl(body: String?): String? =
        body?.let { Gson().fromJson(it, StremioStreamResponse::class.java)?.streams }
                ?.firstNotNullOfOrNull { it.url?.takeIf { url -> url.isNotBlank() } }

/**
 * A debrid file that came without its addon URL: its stream is looked up among the stream
 * addons and played; when none yields one, a toast says so.
 */
fun playResolvedStream(fragment: HomeFragment, scope: CoroutineScope, otherId: String, title: String) {
        // The coroutine inherits the scope's context; only the lookup is moved off it.
        scope.launch {
                val url = withContext(Dispatchers.IO) { fragment.resolveStream(otherId) }
                if (url == null) {
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached.
                        Toast.makeText(fragment.requireContext(), "Cannot play: no stream found", Toast.LENGTH_SHORT).show()
                        return@launch
                }
                // The player receives the title and the URL under the extras "title" and
                // "video_url".
                fragment.startActivity(
                        Intent(fragment.requireContext(), VideoPlayerActivity::class.java)
                                .putExtra("title", title)
                                .putExtra("video_url", url),
                )
        }
}
