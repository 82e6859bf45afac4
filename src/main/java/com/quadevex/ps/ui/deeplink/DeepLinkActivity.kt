/*
 * Routes an incoming deep link URI by its host. "home" opens the TV or mobile main screen. "movie"
 * and "series" turn a TMDB id into an IMDb id, and any other host shows an error. A coroutine in
 * the view model's scope does the resolving and writes Resolved or Error into the view model's
 * state flow. The activity collects that flow through DeepLinkResultCollector while started, and
 * the collector either navigates or calls showError.
 */
package com.quadevex.ps.ui.deeplink

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.quadevex.ps.MainActivity
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.supabase.DeviceManager
import com.quadevex.ps.ui.auth.SignInActivity
import com.quadevex.ps.ui.mobile.MobileMainActivity
import com.quadevex.ps.util.PlatformUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DeepLinkActivityBase
import unnamed.DeepLinkFlags
import unnamed.LocaleManager

@AndroidEntryPoint
class DeepLinkActivity : DeepLinkActivityBase() {

    companion object

    @Inject
    lateinit var deviceManager: DeviceManager

    private val viewModel: DeepLinkViewModel by viewModels()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = if (PlatformUtils.isTv(this)) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.activity_deep_link)

        // A launch without URI data has nothing to route, so the activity closes at once.
        val uri = intent?.data
        if (uri == null) {
            finish()
            return
        }

        val host = uri.host
        // The home link needs no id: it opens the platform's main activity, closes this one and
        // returns before the state collection below is set up.
        if (host == "home") {
            val intent = if (PlatformUtils.isTv(this)) {
                Intent(this, MainActivity::class.java)
            } else {
                Intent(this, MobileMainActivity::class.java)
            }
            startActivity(intent)
            finish()
            return
        }

        // Path segments give id, season and episode in that order. For host series with path
        // /1399/2/5 this yields tmdbId "1399", season 2 and episode 5. A missing or non-numeric
        // season or episode becomes null.
        val pathSegments = uri.pathSegments
        val tmdbId = pathSegments.getOrNull(0)
        val season = pathSegments.getOrNull(1)?.toIntOrNull()
        val episode = pathSegments.getOrNull(2)?.toIntOrNull()

        // Only movie and series hosts with at least one path segment start resolution; every other
        // shape shows the error and returns without collecting state.
        if (host != null && tmdbId != null && (host == "movie" || host == "series")) {
            lifecycleScope.launch {
                // Registration is checked before any TMDB request. An unregistered device is sent
                // to sign-in as a fresh task that clears this one, and nothing is resolved.
                if (!deviceManager.isRegistered()) {
                    startActivity(
                        Intent(this@DeepLinkActivity, SignInActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        },
                    )
                    finish()
                    return@launch
                }
                DeepLinkFlags.resolved = true
                // Resolve the TMDB id to a content item in the view model's scope
                viewModel.viewModelScope.launch {
                    // Launching in viewModelScope lets the request outlive a configuration change
                    // of this activity, since the result lands in the view model's state flow
                    // rather than in the activity.
                    val itemType = when (host) {
                        "movie" -> ContentItem.ItemType.MOVIE
                        "series" -> ContentItem.ItemType.TV_SHOW
                        else -> {
                            viewModel._uiState.value = DeepLinkViewModel.UiState.Error("Invalid deep link format")
                            return@launch
                        }
                    }

                    // Waits for the shared TMDB rate limiter before making requests.
                    viewModel.rateLimiter.acquire()

                    // The id is parsed only after the rate limiter grants a slot, so a non-numeric
                    // id such as "abc" still waits before ending in an Error state.
                    val id = tmdbId.toIntOrNull() ?: run {
                        viewModel._uiState.value = DeepLinkViewModel.UiState.Error("Invalid TMDB ID")
                        return@launch
                    }

                    val isMovie = itemType == ContentItem.ItemType.MOVIE
                    // An IOException from the external-ids request becomes an Error state instead
                    // of a result.
                    val externalIdsResponse = try {
                        if (isMovie) {
                            viewModel.tmdbApiService.getMovieExternalIds(id)
                        } else {
                            viewModel.tmdbApiService.getTVExternalIds(id)
                        }
                    } catch (e: IOException) {
                        viewModel._uiState.value = DeepLinkViewModel.UiState.Error("Could not resolve content")
                        return@launch
                    }

                    if (externalIdsResponse.isSuccessful) {
                        val imdbId = externalIdsResponse.body()?.imdbId
                            ?.takeIf { it.isNotBlank() && it != "null" }

                        // The details endpoint is the fallback when external ids gave no usable
                        // IMDb id or gave "N/A". runCatching turns any failure there into null.
                        val resolvedImdbId = if (imdbId == null || imdbId == "N/A") {
                            // A failed details request leaves the IMDb id absent.
                            runCatching {
                                if (isMovie) {
                                    viewModel.tmdbApiService.getMovieDetails(id).imdbId
                                } else {
                                    viewModel.tmdbApiService.getShowDetails(id).externalIds?.imdbId
                                }
                            }.getOrNull()?.takeIf { it.isNotBlank() && it != "N/A" }
                        } else {
                            imdbId
                        }

                        // When neither request produced an IMDb id, Resolved carries an empty
                        // imdbId, so the collector still navigates with the TMDB id alone.
                        viewModel._uiState.value = DeepLinkViewModel.UiState.Resolved(
                            tmdbId = id,
                            itemType = itemType,
                            imdbId = resolvedImdbId.orEmpty(),
                        )
                    } else {
                        // A non-success HTTP status on the external-ids request fails the whole
                        // link, with no details fallback.
                        viewModel._uiState.value = DeepLinkViewModel.UiState.Error("Could not resolve content")
                    }
                }
            }
        } else {
            showError("Invalid deep link format")
            return
        }

        // Collection restarts each time the activity reaches STARTED. Because a state flow replays
        // its current value, a result set while the activity was stopped is still delivered when
        // collection resumes.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(
                    DeepLinkResultCollector(
                        activity = this@DeepLinkActivity,
                        season = season,
                        episode = episode,
                    ),
                )
            }
        }
    }

    /**
     * Hides the spinner, shows the message and closes the activity after three seconds. The delay
     * runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
     */
    fun showError(message: String) {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        findViewById<TextView>(R.id.error_text).apply {
            text = message
            visibility = View.VISIBLE
        }
        lifecycleScope.launch {
            delay(3000L)
            finish()
        }
    }

}
