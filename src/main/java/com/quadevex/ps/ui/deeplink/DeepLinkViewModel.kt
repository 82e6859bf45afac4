/*
 * Holds the deep link resolution state. The TMDB service, rate limiter and mutable flow are public
 * because the activity runs the requests itself and writes the outcome there. The collector reads
 * the same flow through the read-only uiState view.
 */
package com.quadevex.ps.ui.deeplink

import androidx.lifecycle.ViewModel
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.remote.api.TMDBApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class DeepLinkViewModel @Inject constructor(
    val tmdbApiService: TMDBApiService,
    val rateLimiter: RateLimiter,
) : ViewModel() {

    sealed class UiState {
        object Idle : UiState()
        data class Resolved(val tmdbId: Int, val itemType: ContentItem.ItemType, val imdbId: String) : UiState()
        data class Error(val message: String) : UiState()
    }

    val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState
}
