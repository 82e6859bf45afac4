package com.quadevex.ps.ui.tvshows

import androidx.lifecycle.SavedStateHandle
import com.quadevex.ps.data.event.PlaybackStateManager
import com.quadevex.ps.data.repository.ContentImageOverrideRepository
import com.quadevex.ps.data.repository.ContinueWatchingRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.repository.TraktSyncRepository
import com.quadevex.ps.data.repository.WatchStatusProvider
import com.quadevex.ps.data.repository.WatchStatusRepository
import com.quadevex.ps.domain.ContentLoaderUseCase
import com.quadevex.ps.ui.base.BaseContentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** TV shows screen rows: the [ScreenConfigRepository.ScreenType.SHOWS] row configs, loaded by [BaseContentViewModel]. */
@HiltViewModel
class TvShowsViewModel @Inject constructor(
    screenConfigRepository: ScreenConfigRepository,
    contentLoader: ContentLoaderUseCase,
    watchStatusRepository: WatchStatusRepository,
    savedStateHandle: SavedStateHandle,
    watchStatusProvider: WatchStatusProvider,
    playbackStateManager: PlaybackStateManager,
    continueWatchingRepository: ContinueWatchingRepository,
    preferencesRepository: PreferencesRepository,
    traktSyncRepository: TraktSyncRepository,
    imageOverrideRepository: ContentImageOverrideRepository,
) : BaseContentViewModel(
    screenConfigRepository, contentLoader, watchStatusRepository, ScreenConfigRepository.ScreenType.SHOWS,
    savedStateHandle, watchStatusProvider, playbackStateManager, continueWatchingRepository,
    preferencesRepository, traktSyncRepository, imageOverrideRepository,
)
